// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): bus route planning;
// answered through SearchAnswer: one plan for each line that stops within a walk (1 km) of the start and, later on
// its way, within a walk of the end, boarding and alighting where the walk is shortest: walk, ride (with the stops
// from boarding to alighting), walk. No plans when no line joins the two ends. Walking goes at 1.2 m/s, buses at
// 25 km/h; plans come fastest first, or least walking first for mode 3.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchAnswer;

import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final double WALK_RADIUS = 1000, WALK_SPEED = 1.2, BUS_SPEED = 25 / 3.6;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    /** The plan on this line with the shortest walk, or null when it does not join the two ends. */
    private static BusPath plan(SearchAnswer.Line line, LatLonPoint from, LatLonPoint to) {
        List<SearchAnswer.Station> stops = line.stops();
        int on = -1, off = -1;
        double walk = Double.MAX_VALUE;
        for (int i = 0; i < stops.size(); i++) {
            double toStop = SearchAnswer.distance(from, stops.get(i).point());
            for (int j = i + 1; j < stops.size() && toStop <= WALK_RADIUS; j++) {
                double fromStop = SearchAnswer.distance(stops.get(j).point(), to);
                if (fromStop <= WALK_RADIUS && toStop + fromStop < walk) {
                    walk = toStop + fromStop;
                    on = i;
                    off = j;
                }
            }
        }
        if (on < 0) return null;
        RouteBusLineItem ride = new RouteBusLineItem(line.id, line.fullName());
        double rideDistance = 0;
        for (int k = on; k <= off; k++) {
            SearchAnswer.Station s = stops.get(k);
            ride.getBusStations().add(new BusStationItem(s.id, s.name, s.point()));
            if (k > on) rideDistance += SearchAnswer.distance(stops.get(k - 1).point(), s.point());
        }
        BusPath path = new BusPath(Math.round(walk / WALK_SPEED + rideDistance / BUS_SPEED), (float) (walk + rideDistance), (float) walk);
        if (SearchAnswer.distance(from, stops.get(on).point()) >= 1) path.getSteps().add(walk());
        BusStep bus = new BusStep();
        bus.setBusLine(ride);
        path.getSteps().add(bus);
        if (SearchAnswer.distance(stops.get(off).point(), to) >= 1) path.getSteps().add(walk());
        return path;
    }

    private static BusStep walk() {
        BusStep step = new BusStep();
        step.setWalk(new RouteBusWalkItem());
        return step;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        final OnRouteSearchListener l = listener;
        final BusRouteResult result = new BusRouteResult();
        for (SearchAnswer.Line line : SearchAnswer.lines()) {
            BusPath path = plan(line, query.fromAndTo.from, query.fromAndTo.to);
            if (path != null) result.getPaths().add(path);
        }
        Collections.sort(result.getPaths(), (a, b) -> query.mode == 3 ? Float.compare(a.getWalkDistance(), b.getWalkDistance())
                : Long.compare(a.getDuration(), b.getDuration()));
        if (l != null) SearchAnswer.post(() -> l.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
