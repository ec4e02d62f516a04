// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): one step of a bus plan.
package com.amap.api.services.route;

import java.io.Serializable;

public class BusStep implements Serializable {
    private RouteBusLineItem busLine;
    private RouteBusWalkItem walk;
    private RouteRailwayItem railway;
    private TaxiItem taxi;

    public BusStep() {
    }

    public RouteBusLineItem getBusLine() { return busLine; }

    public void setBusLine(RouteBusLineItem busLine) { this.busLine = busLine; }

    public RouteBusWalkItem getWalk() { return walk; }

    public void setWalk(RouteBusWalkItem walk) { this.walk = walk; }

    public RouteRailwayItem getRailway() { return railway; }

    public void setRailway(RouteRailwayItem railway) { this.railway = railway; }

    public TaxiItem getTaxi() { return taxi; }

    public void setTaxi(TaxiItem taxi) { this.taxi = taxi; }
}
