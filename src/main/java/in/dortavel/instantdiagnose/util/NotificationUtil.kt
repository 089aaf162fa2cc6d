/*
 * Sets up one notification channel and builds notifications that show a test's readings in custom
 * collapsed and expanded layouts. On Android O and later, createNotificationChannel must run
 * before notifications built here are posted, since both use the same channel id. On older
 * versions the channel step is skipped and the id has no effect. buildNotification fills two
 * RemoteViews from a NotificationContent and wraps them in a decorated custom style.
 */
package `in`.dortavel.instantdiagnose.util

import sdk.diagnose.core.notification.NotificationContent
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import `in`.dortavel.instantdiagnose.R

@Keep
object NotificationUtil {

    /**
     * This id must match in both methods; on O and later the system drops a notification whose
     * channel id was never created.
     */
    private const val CHANNEL_ID = "sync_notification"

    @JvmStatic
    fun createNotificationChannel(context: Context?) {
        // A null context makes this call do nothing.
        context?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = it.getString(R.string.csh_diagno_app_name)
                val description = it.getString(R.string.csh_diagno_channel_description)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                    this.description = description
                }
                val notificationManager =
                    it.getSystemService(
                        NotificationManager::class.java
                    )
                // Calling again with the same id only updates the name and description, so repeat
                // calls leave the channel in place.
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }

    /**
     * The collapsed view shows network type and SIM 1 fields. The expanded view repeats them and
     * adds the SIM 2 fields. The title is the test's; the first line is also the text.
     */
    fun buildNotification(
        context: Context, smallIconRes: Int, notificationObject: NotificationContent, title: String
    ): Notification {

        val smallView = RemoteViews(
            context.packageName, R.layout.notification_small
        )

        val bigView = RemoteViews(
            context.packageName, R.layout.notification_big
        )

        // The view ids do not match the values: tv_network_type gets the current value, and the
        // two sim1 views get temperature and voltage.
        smallView.setTextViewText(R.id.tv_network_type, notificationObject.getCurrent())
        smallView.setTextViewText(R.id.tv_sim1_operator_name, notificationObject.getTemperature())
        smallView.setTextViewText(R.id.tv_sim1_signal_strength, notificationObject.getVoltage())

        // The expanded layout repeats the collapsed values, so these three show whichever view is
        // open.
        bigView.setTextViewText(R.id.tv_network_type, notificationObject.getCurrent())
        bigView.setTextViewText(R.id.tv_sim1_operator_name, notificationObject.getTemperature())
        bigView.setTextViewText(R.id.tv_sim1_signal_strength, notificationObject.getVoltage())

        // Health and scale go into the sim2 views and appear only in the expanded view.
        bigView.setTextViewText(R.id.tv_sim2_operator_name, notificationObject.getHealth())
        bigView.setTextViewText(R.id.tv_sim2_signal_strength, notificationObject.getScale())

        // With setOnlyAlertOnce, a notification re-posted with the same id makes sound and
        // vibration only the first time.
        return NotificationCompat.Builder(
            context, CHANNEL_ID
        ).setSmallIcon(smallIconRes).setOnlyAlertOnce(true)
            .setContentTitle(title).setContentText(notificationObject.getCurrent())
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(smallView).setCustomBigContentView(bigView).setPriority(
                NotificationCompat.PRIORITY_DEFAULT
            ).build()
    }

}
