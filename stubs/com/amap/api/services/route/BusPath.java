// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): one bus plan.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusPath implements Serializable {
    private final List<BusStep> steps = new ArrayList<>();
    private final long duration;
    private final float distance, walkDistance;

    /**
     * Values are fixed at construction in this stub, while the SDK's BusPath fills them through
     * setters.
     */
    public BusPath(long durationSeconds, float distanceMeters, float walkDistanceMeters) {
        duration = durationSeconds;
        distance = distanceMeters;
        walkDistance = walkDistanceMeters;
    }

    public List<BusStep> getSteps() { return steps; }

    public long getDuration() { return duration; }

    public float getDistance() { return distance; }

    public float getWalkDistance() { return walkDistance; }
}
