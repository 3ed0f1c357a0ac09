/*
 * Gathers small Android helpers: a per-name directory under the app's files directory, the window
 * insets for the system bars plus the display cutout, and the ongoing notification for a library
 * folder scan. The notification is rebuilt from a LibraryScanProgress snapshot on each call. The
 * scan phase and the active flag choose its title, text, expanded body and progress bar. Tapping
 * it opens MainActivity at the library folders route.
 */
package androidx.datastore

import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.storage.library.LibraryScanProgress
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.core.app.NotificationCompat
import java.io.File
import studio.beldavan.podcini.R

/**
 * The name is placed inside the "datastore/" directory, so "settings" gives
 * filesDir/datastore/settings. The application context makes any Context yield the same directory.
 */
fun dataStoreFile(context: Context, fileName: String): File =
    File(context.applicationContext.filesDir, "datastore/$fileName")

@Composable
@NonRestartableComposable
fun getSystemBarsForVisualComponents(): WindowInsets {
    // The union keeps the larger inset on each side, so content clears both the bars and a cutout.
    return WindowInsets.systemBars.union(WindowInsets.displayCutout)
}

fun scanNotification(context: Context, progress: LibraryScanProgress): Notification {
    val title = when (progress.phase) {
        "discovering" -> context.getString(R.string.folders_scan_notification_finding, progress.mediaTotal)
        "indexing" -> context.getString(R.string.folders_scan_notification_progress, progress.mediaDone, progress.mediaTotal)
        else -> context.getString(R.string.folders_scan_waiting)
    }
    // During discovery only the found totals are shown; the other phases show done and total
    // counts for both folders and media.
    val countsText = if (progress.phase == "discovering") context.getString(R.string.folders_scan_found, progress.foldersTotal, progress.mediaTotal)
    else context.getString(R.string.folders_scan_counts, progress.foldersDone, progress.foldersTotal, progress.mediaDone, progress.mediaTotal)
    // The expanded body stays empty when the scan is not active, and the current item and issue
    // count lines appear only when present.
    val body = buildList {
        if (progress.active) {
            add(context.getString(R.string.folders_scan_connections, progress.rootsDone, progress.rootsTotal))
            add(countsText)
            if (progress.current.isNotBlank()) add(progress.current)
            if (progress.issues > 0) add(context.resources.getQuantityString(R.plurals.folders_scan_issues, progress.issues, progress.issues))
        }
    }.joinToString("\n")
    // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity instead of stacking a new one, and
    // FLAG_UPDATE_CURRENT refreshes the route extra on the shared pending intent.
    val openIntent = Intent(context, MainActivity::class.java).putExtra("shortcut_route", "LibraryFolders").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    return NotificationCompat.Builder(context, "library_scans")
        .setSmallIcon(R.drawable.ic_notification_sync).setContentTitle(title)
        .setContentText(if (progress.active) countsText.replace('\n', ' ') else title)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setContentIntent(PendingIntent.getActivity(context, 205, openIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        .setProgress(progress.mediaTotal, progress.mediaDone, progress.phase != "indexing" || progress.mediaTotal == 0)
        .setOngoing(true).setOnlyAlertOnce(true).setSilent(true).setShowWhen(false).setCategory(NotificationCompat.CATEGORY_PROGRESS)
        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        .build()
}
