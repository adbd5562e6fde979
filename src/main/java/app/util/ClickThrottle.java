/*
 * Reports a click as too fast when it comes within 1000 ms of the previous call.
 */
package app.util;

public class ClickThrottle {
    public static long lastTime = 0;

    /** 防重复点击 */
    public static boolean isDoubleClick() {
        boolean flag;
        long curTime = System.currentTimeMillis();
        //小于1秒 判定为点击过快
        if (curTime - lastTime < 1000) {
            flag = true;
        } else {
            flag = false;
        }
        // Updated on every call, including rejected ones, so steady rapid tapping keeps returning
        // true.
        lastTime = curTime;
        return flag;
    }

}
