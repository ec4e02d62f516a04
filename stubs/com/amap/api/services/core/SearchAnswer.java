// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers). AMap's search servers
// cannot be reached from here, so the place, tip, bus station, bus line and bus route searches (and the location
// stand-in's address) answer from a small local map, com/amap/api/places.json: places with name, district, address,
// street and position, and the bus stations and lines of the backend stand-in's start data. Every search completes,
// on the main thread, with AMap's success code and what it computed from its query against that map.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class SearchAnswer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Data data;

    public static final class Place {
        public String name, district, address, street;
        double lat, lng;

        public LatLonPoint point() { return new LatLonPoint(lat, lng); }
    }

    public static final class Station {
        public String id, name;
        double lat, lng;

        public LatLonPoint point() { return new LatLonPoint(lat, lng); }
    }

    public static final class Line {
        public String id, name;
        List<String> stations;

        /** Its stops, in order. */
        public List<Station> stops() {
            List<Station> stops = new ArrayList<>();
            for (String id : stations) for (Station s : stations()) if (s.id.equals(id)) stops.add(s);
            return stops;
        }

        /** The name with its termini, as AMap names a line: 1路(火车站-中心医院). */
        public String fullName() {
            List<Station> stops = stops();
            return name + "(" + stops.get(0).name + "-" + stops.get(stops.size() - 1).name + ")";
        }
    }

    private static final class Data {
        List<Place> places;
        List<Station> stations;
        List<Line> lines;
    }

    private SearchAnswer() {
    }

    public static void post(Runnable deliver) {
        MAIN.post(deliver);
    }

    private static synchronized Data data() {
        if (data == null) {
            try (Reader in = new InputStreamReader(SearchAnswer.class.getResourceAsStream("/com/amap/api/places.json"), StandardCharsets.UTF_8)) {
                data = new Gson().fromJson(in, Data.class);
            } catch (Exception e) {
                throw new IllegalStateException("com/amap/api/places.json unreadable", e);
            }
        }
        return data;
    }

    public static List<Place> places() { return data().places; }

    public static List<Station> stations() { return data().stations; }

    public static List<Line> lines() { return data().lines; }

    /** Metres between two positions, as the map stand-in's AMapUtils measures them. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /** The place nearest to the point within radius metres, or null. */
    public static Place nearestPlace(LatLonPoint point, double radius) {
        Place best = null;
        for (Place p : places()) {
            if (distance(point, p.point()) <= radius && (best == null || distance(point, p.point()) < distance(point, best.point()))) best = p;
        }
        return best;
    }
}
