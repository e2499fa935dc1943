/*
 * Sends a debug-level message to Android's Log under a tag.
 */
package unnamed;

import android.util.Log;

public abstract class DebugLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
