/*
 * Sends messages to ErrorResolutionHandler and counts the notifications it posts through the
 * shadow NotificationManager. Message 1 posts one notification with a content intent when the
 * services package is missing or older than ServiceVersions.minimumVersion. Message 2 posts none,
 * and so does message 1 when the package is at the minimum version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorResolutionHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private int notificationsAfter(int what) {
        new ErrorResolutionHandler(new ServiceAvailability(), app).sendEmptyMessage(what);
        // sendEmptyMessage only queues the message. Idling the main looper lets it be handled
        // before the notifications are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(notifications).getAllNotifications().size();
    }

    private void installServices(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = ServiceAvailability.SERVICES_PACKAGE;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void missingServicesPostANotificationWithTheResolution() {
        assertEquals(1, notificationsAfter(1));
        assertNotNull(shadowOf(notifications).getAllNotifications().get(0).contentIntent);
    }

    @Test
    public void tooOldServicesPostANotification() {
        // One below the minimum counts as too old and gives the same result as having no package
        // at all.
        installServices(ServiceVersions.minimumVersion - 1);
        assertEquals(1, notificationsAfter(1));
    }

    @Test
    public void availableServicesAndOtherMessagesPostNothing() {
        assertEquals(0, notificationsAfter(2));
        installServices(ServiceVersions.minimumVersion);
        assertEquals(0, notificationsAfter(1));
    }
}
