/*
 * Checks push handling under Robolectric: the push settings that app start leaves in PushService,
 * and what XK_PushReceiverService does with a message carried as title and text extras, once with
 * notifications enabled and once disabled, read back through the shadow notification manager.
 */
package snack.videostatus.shortvideo.funnyvideo.videomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import push.PushService;

import snack.videostatus.shortvideo.funnyvideo.videomaker.abcabc.XK_PushReceiverService;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * The service is created and given one start command with flags 0 and start id 1; the two
     * extras make up the whole message.
     */
    private static void receive(String title, String text) {
        Robolectric.buildService(XK_PushReceiverService.class, new Intent().putExtra("title", title).putExtra("text", text))
                .create().startCommand(0, 1);
    }

    @Test
    public void appStartPutsThePushSettingsInForce() {
        // Robolectric creates the application before each test, so these static settings show what
        // its start put in place.
        PushService.Builder settings = PushService.settings;
        assertFalse(settings.promptLocation);
        assertEquals(PushService.DisplayOption.Notification, settings.displayOption);
        assertTrue(settings.unsubscribeWhenDisabled);
        assertFalse(settings.missingServicesPrompt);
    }

    @Test
    public void aMessageIsShownAsANotification() {
        receive("New videos", "Come and see");
        // The first notification is read, so at least one must have been posted by the single
        // receive call.
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("New videos", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come and see", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void disabledNotificationsUnsubscribeAndShowNothing() {
        // With notifications disabled, the message must produce no notification and leave
        // PushService.subscribed false.
        notifications.setNotificationsEnabled(false);
        receive("New videos", "Come and see");
        assertEquals(0, notifications.size());
        assertFalse(PushService.subscribed);
    }
}
