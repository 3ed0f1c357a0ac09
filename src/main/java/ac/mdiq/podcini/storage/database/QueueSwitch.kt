/*
 * Asks the user to confirm a queue switch and suspends the caller until UI code observing
 * pendingQueueSwitch answers the request. When no dialog host is registered, a notification leads
 * the user back to the main screen while the caller waits. The finally block runs on an answer, on
 * cancellation or on failure, so neither the notification nor the published request outlives the
 * call.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.activity.MainActivity

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.MutableStateFlow

import studio.beldavan.podcini.R

/** Number of registered hosts that show the confirmation as a dialog; while it is 0 a notification is posted too. */
val queueDialogHosts = AtomicInteger()

/** The confirmation currently waiting for an answer, or `null`. */
val pendingQueueSwitch = MutableStateFlow<QueueSwitchRequest?>(null)

/**
 * Publishes a [QueueSwitchRequest] in [pendingQueueSwitch] and suspends until it is answered.
 * When no dialog host is registered and notifications may be posted, a notification opening
 * [MainActivity] is shown while waiting and removed afterwards.
 * A `null` answer ends the wait with a [CancellationException].
 */
suspend fun askBeforeQueueSwitch(target: String): QueueSwitchChoice {
    val request = QueueSwitchRequest(target)
    pendingQueueSwitch.value = request
    val context = PodciniApp.getAppContext()
    val manager = NotificationManagerCompat.from(context)
    // Below Android 13, posting needs no runtime permission, so only the enabled check applies
    // there. The host count is read once, so hosts that register later do not remove the
    // notification.
    val canShow = queueDialogHosts.get() == 0 &&
            manager.areNotificationsEnabled() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
    try {
        if (canShow) {
            val launch = PendingIntent.getActivity(context, 0,
                Intent(context, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_IMMUTABLE)
            val builder = NotificationCompat.Builder(context, "user_action")
                .setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(context.getString(R.string.browse_switch_prompt))
                .setContentText(context.getString(R.string.browse_switch_open))
                .setContentIntent(launch)
                .setAutoCancel(true)
            // This tag and id must match the cancel call in the finally block.
            manager.notify("queue-switch", 1, builder.build())
        }
        // Suspends until another component completes request.answer. Cancelling the calling
        // coroutine also ends the wait and still runs the finally block.
        return request.answer.await() ?: throw CancellationException("Queue switch cancelled")
    } finally {
        if (canShow) manager.cancel("queue-switch", 1)
        // compareAndSet clears the flow only while it still holds this request, so a newer request
        // published by an overlapping call stays visible.
        pendingQueueSwitch.compareAndSet(request, null)
    }
}
