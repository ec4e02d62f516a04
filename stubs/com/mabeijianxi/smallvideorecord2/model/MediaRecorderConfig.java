// Stand-in for small-video-record2's MediaRecorderConfig (com.mabeijianxi.smallvideorecord2, not served): the
// recording settings passed to MediaRecorderActivity in its intent.
package com.mabeijianxi.smallvideorecord2.model;

import java.io.Serializable;

public class MediaRecorderConfig implements Serializable {
    private final boolean fullScreen;
    private final int smallVideoWidth, smallVideoHeight, recordTimeMax, recordTimeMin, maxFrameRate, videoBitrate,
            captureThumbnailsTime;

    private MediaRecorderConfig(Buidler b) {
        fullScreen = b.fullScreen;
        smallVideoWidth = b.smallVideoWidth;
        smallVideoHeight = b.smallVideoHeight;
        recordTimeMax = b.recordTimeMax;
        recordTimeMin = b.recordTimeMin;
        maxFrameRate = b.maxFrameRate;
        videoBitrate = b.videoBitrate;
        captureThumbnailsTime = b.captureThumbnailsTime;
    }

    /** Longest recording, ms. */
    public int getRecordTimeMax() { return recordTimeMax; }

    /** Where the thumbnail is taken, s. */
    public int getCaptureThumbnailsTime() { return captureThumbnailsTime; }

    public static class Buidler {
        private boolean fullScreen;
        private int smallVideoWidth = 360, smallVideoHeight = 480, recordTimeMax = 6000, recordTimeMin = 1500,
                maxFrameRate = 20, videoBitrate = 580000, captureThumbnailsTime = 1;

        public Buidler fullScreen(boolean v) { fullScreen = v; return this; }

        public Buidler smallVideoWidth(int v) { smallVideoWidth = v; return this; }

        public Buidler smallVideoHeight(int v) { smallVideoHeight = v; return this; }

        public Buidler recordTimeMax(int v) { recordTimeMax = v; return this; }

        public Buidler recordTimeMin(int v) { recordTimeMin = v; return this; }

        public Buidler maxFrameRate(int v) { maxFrameRate = v; return this; }

        public Buidler videoBitrate(int v) { videoBitrate = v; return this; }

        public Buidler captureThumbnailsTime(int v) { captureThumbnailsTime = v; return this; }

        public MediaRecorderConfig build() { return new MediaRecorderConfig(this); }
    }
}
