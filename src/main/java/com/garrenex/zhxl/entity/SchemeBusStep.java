/*
 * Copies a BusStep's route parts into a subclass carrying six boolean flags, all false until set.
 */
package com.garrenex.zhxl.entity;

import com.amap.api.services.route.BusStep;

import lombok.Data;

@Data
public class SchemeBusStep extends BusStep
{

    private boolean isWalk = false;
    private boolean isBus = false;
    private boolean israilway = false;
    private boolean istaxi = false;
    private boolean isStart = false;
    private boolean isEnd = false;

    public SchemeBusStep(BusStep busStep)
    {
        // A null source leaves the copied step fields at their defaults instead of throwing.
        if (busStep != null)
        {
            setBusLine(busStep.getBusLine());
            setWalk(busStep.getWalk());
            setRailway(busStep.getRailway());
            setTaxi(busStep.getTaxi());
        }
    }
}
