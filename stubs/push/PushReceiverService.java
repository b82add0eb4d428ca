// Stand-in for the push SDK's receiving service. With no push server here, each start intent
// carries one message, its title and text as extras, shown as a notification.
package push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * Posts each start intent's message as a notification keyed by its start id, only after
 * PushService.init() and when notifications are on or unsubscribing is off; it stops that start id
 * either way.
 */
public class PushReceiverService extends Service {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";
    private static final String CHANNEL = "push";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        PushService.Builder settings = PushService.settings;
        if (settings != null && intent != null) {
            PushService.subscribed = manager.areNotificationsEnabled() || !settings.unsubscribeWhenDisabled;
            if (PushService.subscribed && settings.displayOption == PushService.DisplayOption.Notification) {
                Notification.Builder notification;
                if (Build.VERSION.SDK_INT >= 26) {
                    manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages",
                            NotificationManager.IMPORTANCE_DEFAULT));
                    notification = new Notification.Builder(this, CHANNEL);
                } else {
                    notification = new Notification.Builder(this);
                }
                manager.notify(startId, notification.setSmallIcon(android.R.drawable.stat_notify_chat)
                        .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                        .setContentText(intent.getStringExtra(EXTRA_TEXT))
                        .setAutoCancel(true)
                        .build());
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
