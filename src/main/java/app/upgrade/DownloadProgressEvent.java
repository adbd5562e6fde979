/*
 * Download progress event carrying percent, raw speed and the request tag; getSpeedText turns the
 * speed into a KB/S or M/S label.
 */
package app.upgrade;

import app.util.NumberUtil;

public final class DownloadProgressEvent {

    public int progress;
    public long speed;
    public String tag;

    public DownloadProgressEvent(int progress, long speed, String tag) {
        this.progress = progress;
        this.speed = speed;
        this.tag = tag;
    }

    public int getProgress() {
        return progress;
    }

    public String getSpeedText() {
        // Integer division truncates to whole KB: 1048576 gives 1024, not above 1024, so
        // "1024KB/S"; 3145728 gives 3072, shown as 3072/1024 = 3 at two decimals plus "M/S".
        int size = (int) (speed / 1024);
        if (size > 1024) {
            double sizeM = size;
            return NumberUtil.formatDecimal(sizeM / 1024, 2) + "M/S";
        } else {
            return size + "KB/S";
        }
    }

    public String getTag() {
        return tag;
    }
}
