/*
 * AuthenticatorNone answers every authentication challenge with null, so no authenticated retry is
 * made, and it leaves the animation listener callbacks empty. Its companion builds the ongoing,
 * silent library-scan notification from a LibraryScanProgress snapshot. The title and count texts
 * depend on progress.phase. The expanded details appear only while the scan is active. Tapping the
 * notification reopens MainActivity at the library folders route.
 */
package okhttp3

import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.storage.library.LibraryScanProgress

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.app.NotificationCompat
import androidx.core.view.ViewPropertyAnimatorListener

import studio.beldavan.podcini.R

open class AuthenticatorNone : ViewPropertyAnimatorListener, Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }
    companion object {
    @JvmStatic
    fun scanNotification(context: Context, progress: LibraryScanProgress): Notification {
        val phase = progress.phase
        // "discovering" shows the total media found so far, and "indexing" shows done out of
        // total. Any other phase shows the waiting text.
        val commonTitle = when (phase) {
            "discovering" -> context.getString(
                R.string.folders_scan_notification_finding,
                progress.mediaTotal)
            "indexing" -> context.getString(
                R.string.folders_scan_notification_progress,
                progress.mediaDone,
                progress.mediaTotal)
            else -> context.getString(R.string.folders_scan_waiting)
        }
        // While discovering, only running totals exist. Other phases show done/total for both
        // folders and media.
        val commonCounts = if (phase == "discovering") context.getString(
            R.string.folders_scan_found,
            progress.foldersTotal,
            progress.mediaTotal)
        else context.getString(
            R.string.folders_scan_counts,
            progress.foldersDone,
            progress.foldersTotal,
            progress.mediaDone,
            progress.mediaTotal)
        // Stays empty when the scan is inactive. Otherwise it lists connections, counts, the
        // current item if not blank, and issues if above zero, one per line.
        val bigText = buildList {
            if (progress.active) {
                add(context.getString(
                    R.string.folders_scan_connections,
                    progress.rootsDone,
                    progress.rootsTotal))
                add(commonCounts)
                if (progress.current.isNotBlank()) add(progress.current)
                if (progress.issues > 0) add(context.resources.getQuantityString(
                    R.plurals.folders_scan_issues,
                    progress.issues,
                    progress.issues))
            }
        }.joinToString("\n")
        val openIntent = Intent(context, MainActivity::class.java)
            .putExtra("shortcut_route", "LibraryFolders")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return NotificationCompat.Builder(context, "library_scans")
            .setSmallIcon(R.drawable.ic_notification_sync)
            .setContentTitle(commonTitle)
            .setContentText(if (progress.active) commonCounts.replace('\n', ' ') else commonTitle)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
            .setContentIntent(PendingIntent.getActivity(context, 205, openIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setProgress(progress.mediaTotal,
                progress.mediaDone, phase != "indexing" || progress.mediaTotal == 0)
            .setOngoing(true).setOnlyAlertOnce(true)
            .setShowWhen(false).setSilent(true)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS).setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .build()
    }
    }
    override fun onAnimationCancel(view: View) {
    }
    override fun onAnimationStart(view: View) {
    }
    override fun onAnimationEnd(view: View) {
    }
}
