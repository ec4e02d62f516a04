// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): the bus ridden in a step.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusLineItem;

public class RouteBusLineItem extends BusLineItem {
    public RouteBusLineItem(String busLineId, String busLineName) {
        super(busLineId, busLineName);
    }
}
