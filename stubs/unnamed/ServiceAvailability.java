// Stand-in for the Play services availability checker: reads the services package through
// PackageManager and posts a real notification for a status that a user can resolve.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

public class ServiceAvailability {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";
    public static final int NOTIFICATION_ID = 39789;

    /** 0 available, 1 missing, 2 older than minVersion, 3 disabled. */
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.versionCode < minVersion) {
            return 2;
        }
        // Play services' own check also verifies the package signature and reports an invalid
        // install; here any enabled package of this name and version passes.
        return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
    }

    public Intent getResolutionIntent(int status, Context context, String tag) {
        switch (status) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SERVICES_PACKAGE));
            case 3:
                return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", SERVICES_PACKAGE, null));
            default:
                return null;
        }
    }

    public void showErrorNotification(Context context, int status, PendingIntent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("services", "Services", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "services");
        } else {
            builder = new Notification.Builder(context);
        }
        // Play services fills title and text from its localized strings; here they are fixed, with
        // only the status number.
        builder.setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Services unavailable")
                .setContentText("Status " + status)
                .setAutoCancel(true)
                .setContentIntent(intent);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
