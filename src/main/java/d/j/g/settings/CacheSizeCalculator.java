/*
 * Measures the app cache directory and reports its size as readable text. run() walks the
 * directory tree with calculateDirSize, turns the byte total into text with formatSize, stores
 * that text on the CacheSizeUpdater, and then hands the updater to the executor to run. The
 * updater holds shared state, so its text must be set before it is executed, and run() keeps that
 * order.
 */
package d.j.g.settings;

import app.common.support.executor.TaskExecutor;
import app.config.AppDirectories;

import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.Executor;

public class CacheSizeCalculator implements Runnable {

    public CacheSizeUpdater label;
    public Executor executor;

    public CacheSizeCalculator(CacheSizeUpdater label) {
        this.label = label;
        executor = new TaskExecutor();
    }

    /**
     * Sums file lengths recursively; a directory adds the sizes of its contents, not its own. Any
     * exception is printed and the total gathered so far is returned. That includes the failure
     * that follows when listFiles returns null for a missing or unreadable path, so an absent
     * directory gives 0.
     */
    public static long calculateDirSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + calculateDirSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 at each step and uses the first unit whose next step would fall below 1,
     * rounding half up to two places. For example, 1536 bytes is 1.5 K and gives "1.50K", and
     * anything under 1024 bytes gives "0K".
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024.0;
        if (kiloByte < 1.0) {
            return "0K";
        } else {
            double megaByte = kiloByte / 1024.0;
            if (megaByte < 1.0) {
                return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).
                        toPlainString() + "K";
            } else {
                double gigaByte = megaByte / 1024.0;
                if (gigaByte < 1.0) {
                    return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).
                            toPlainString() + "M";
                } else {
                    double teraByte = gigaByte / 1024.0;
                    if (teraByte < 1.0) {
                        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).
                                toPlainString() + "GB";
                    } else {
                        return new BigDecimal(teraByte).setScale(2, BigDecimal.ROUND_HALF_UP).
                                toPlainString() + "TB";
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        File cacheDir = new File(AppDirectories.getInstance().cacheDir);
        long cacheSize = calculateDirSize(cacheDir);
        String sizeStr = formatSize(cacheSize);
        label.setText(sizeStr);
        executor.execute(label);
    }
}
