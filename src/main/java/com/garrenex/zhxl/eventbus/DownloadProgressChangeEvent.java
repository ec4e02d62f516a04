package com.garrenex.zhxl.eventbus;

/** EventBus event of a download: percent done, bytes received and total bytes. */
public class DownloadProgressChangeEvent {
    public final int progress;
    public final int current;
    public final int total;

    public DownloadProgressChangeEvent(int progress, int current, int total) {
        this.progress = progress;
        this.current = current;
        this.total = total;
    }
}
