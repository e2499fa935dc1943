/*
 * Writes an error and its throwable to Android's Log under a tag.
 */
package unnamed;

import android.util.Log;

public abstract class Logs {
    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
