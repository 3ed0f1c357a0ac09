/*
 * Registers the notification channels the app posts to, once at start-up (registering an existing
 * channel again changes nothing): "user_action" for notices that want the user to act, such as a
 * queue switch to confirm, and "library_scans" for the progress of library folder scans.
 */
package ac.mdiq.podcini.config

import android.content.Context

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

fun createNotificationChannels(context: Context) {
    val manager = NotificationManagerCompat.from(context)
    manager.createNotificationChannelsCompat(listOf(
        NotificationChannelCompat.Builder("user_action", NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName("Action required").build(),
        NotificationChannelCompat.Builder("library_scans", NotificationManagerCompat.IMPORTANCE_LOW)
            .setName("Library scans").setShowBadge(false).build(),
    ))
}
