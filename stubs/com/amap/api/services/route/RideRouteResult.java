// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): a route kind the app
// never asks for; it only names it in its listener.
package com.amap.api.services.route;

public class RideRouteResult {
}
