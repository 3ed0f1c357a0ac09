/*
 * Builds the silent, ongoing progress notification for library folder scans from a
 * LibraryScanProgress value. The phase chooses the title, the counts line and whether the bar is
 * determinate. The expanded text lists connections, counts, the current item and issues only while
 * the scan is active. Tapping the notification reopens the main activity on the library folders
 * route.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.R
import ac.mdiq.podcini.activity.MainActivity

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

fun scanNotification(context: Context, progress: LibraryScanProgress): Notification {
    // Any phase other than discovering or indexing shows the waiting text.
    val title = when (progress.phase) {
        "discovering" -> context.getString(R.string.folders_scan_notification_finding, progress.mediaTotal)
        "indexing" -> context.getString(R.string.folders_scan_notification_progress, progress.mediaDone, progress.mediaTotal)
        else -> context.getString(R.string.folders_scan_waiting)
    }
    // During discovery only totals are known, so this line gives folder and media totals without
    // done counts.
    val counts = if (progress.phase == "discovering")
        context.getString(R.string.folders_scan_found, progress.foldersTotal, progress.mediaTotal)
    else
        context.getString(R.string.folders_scan_counts, progress.foldersDone, progress.foldersTotal, progress.mediaDone, progress.mediaTotal)
    val detail = buildList {
        // When the scan is inactive, the expanded text stays empty and the collapsed text falls
        // back to the title.
        if (!progress.active) return@buildList
        add(context.getString(R.string.folders_scan_connections, progress.rootsDone, progress.rootsTotal))
        add(counts)
        if (progress.current.isNotBlank()) add(progress.current)
        if (progress.issues > 0) add(context.resources.getQuantityString(R.plurals.folders_scan_issues, progress.issues, progress.issues))
    }.joinToString("\n")
    val intent = Intent(context, MainActivity::class.java).putExtra("shortcut_route", "LibraryFolders").addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    // The bar is indeterminate outside indexing or when the media total is zero; for example,
    // indexing 30 of 120 shows a quarter-full bar, while discovering shows a moving bar.
    return NotificationCompat.Builder(context, "library_scans")
        .setSmallIcon(R.drawable.ic_notification_sync)
        .setContentTitle(title)
        .setContentText(if (progress.active) counts.replace('\n', ' ') else title)
        .setStyle(NotificationCompat.BigTextStyle().bigText(detail))
        .setContentIntent(PendingIntent.getActivity(context, 205, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        .setProgress(progress.mediaTotal, progress.mediaDone, progress.phase != "indexing" || progress.mediaTotal == 0)
        .setOnlyAlertOnce(true)
        .setSilent(true)
        .setShowWhen(false)
        .setOngoing(true)
        .setCategory(NotificationCompat.CATEGORY_PROGRESS)
        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        .build()
}
