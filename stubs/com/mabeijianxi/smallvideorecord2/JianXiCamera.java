// Stand-in for small-video-record2's JianXiCamera (com.mabeijianxi.smallvideorecord2, not served): where recorded
// videos and their thumbnails go. The FFmpeg engine it would load is not part of the stand-in.
package com.mabeijianxi.smallvideorecord2;

import java.io.File;

public final class JianXiCamera {
    private static String videoCachePath;

    private JianXiCamera() {
    }

    public static void setVideoCachePath(String path) {
        videoCachePath = path;
    }

    public static String getVideoCachePath() {
        return videoCachePath;
    }

    /** Creates the cache directory; the debug flag and log path only concerned the FFmpeg engine. */
    public static void initialize(boolean debug, String logPath) {
        if (videoCachePath != null) new File(videoCachePath).mkdirs();
    }
}
