// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): one part of a bus step.
package com.amap.api.services.route;

import java.io.Serializable;

public class RouteRailwayItem implements Serializable {
}
