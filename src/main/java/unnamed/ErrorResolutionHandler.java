/*
 * Posts an error notification for the service-availability status when it receives message 1,
 * running on the creating thread's looper or else on the main looper.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ErrorResolutionHandler extends LooperHandler {
    public final Context context;
    public final ServiceAvailability apiAvailability;

    public ErrorResolutionHandler(ServiceAvailability apiAvailability, Context context) {
        this.apiAvailability = apiAvailability;
        // A thread without a looper, such as a plain worker thread, falls back to the main looper
        // so the handler still has one to run on.
        Looper looper = Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper();
        super(looper, 1);
        // Keeps the application context, which outlives the passed context, for the later
        // availability check.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        ServiceAvailability availability = this.apiAvailability;
        Context context = this.context;
        int status = availability.checkAvailability(context, ServiceVersions.minimumVersion);
        // Only statuses 1, 2, 3 and 9 get a notification; any other status is dropped without
        // logging.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getResolutionIntent(status, context, "n");
            PendingIntent activity = intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            availability.showErrorNotification(context, status, activity);
        }
    }
}
