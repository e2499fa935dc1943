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
        // A Handler needs a looper, so a thread without one falls back to the main looper.
        Looper looper = Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper();
        super(looper, 1);
        // The application context is kept so that the handler does not hold a shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // Only message 1 is handled; any other value is logged and dropped.
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int minVersion = ServiceVersions.minimumVersion;
        ServiceAvailability availability = this.apiAvailability;
        Context context = this.context;
        int status = availability.checkAvailability(context, minVersion);
        int versionCode = ServiceCodes.versionCode;
        // Only these four statuses post a notification; any other status does nothing.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getResolutionIntent(status, context, "n");
            // A null resolution intent still shows the notification, just without an action.
            PendingIntent activity = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592);
            availability.showErrorNotification(context, status, activity);
        }
    }
}
