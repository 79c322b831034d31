// Stand-in for bga-update's BGADownloadProgressEvent (not served for this build): bytes read so far of a download.
package cn.bingoogolapple.update;

public class BGADownloadProgressEvent {
    private final long progress;
    private final long total;

    public BGADownloadProgressEvent(long progress, long total) {
        this.progress = progress;
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    /** The download's length, or -1 while the server has not told it. */
    public long getTotal() {
        return total;
    }

    public boolean isNotDownloadFinished() {
        return progress != total;
    }
}
