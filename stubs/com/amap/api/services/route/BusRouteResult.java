// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): the bus plans found.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusRouteResult implements Serializable {
    private final List<BusPath> paths = new ArrayList<>();

    public List<BusPath> getPaths() { return paths; }
}
