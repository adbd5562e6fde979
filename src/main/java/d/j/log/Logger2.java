/*
 * Static logging calls for debug, verbose, warning, error and throwable messages; every method
 * returns at once, so calls produce no output and their arguments are ignored.
 */
package d.j.log;

public class Logger2 {

  public static void logDebug(Object message) {
    return;
  }

  public static void logVerbose(Object message) {
    return;
  }

  public static void logWarning(Object message) {
    return;
  }

  public static void logError(Object message) {
    return;
  }

  public static void logThrowable(Throwable err) {
    return;
  }

  public static void logThrowableWithMessage(Throwable err, Object message) {
    return;
  }

  public static void logWarningThrowable(Throwable err) {
    return;
  }

  public static void logWarningThrowableWithMessage(Throwable err, Object message) {
    return;
  }
}
