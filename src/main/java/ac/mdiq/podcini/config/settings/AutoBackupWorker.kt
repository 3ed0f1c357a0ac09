/*
 * The automatic backup of the import/export settings (AppPrefs.autoBackup, autoBackupIntervall in
 * hours, autoBackupLimit, autoBackupFolder): a periodic worker that, when a backup is due, writes
 * the database part of the combined backup into a new dated folder in the chosen folder, then
 * removes the oldest auto-backup folders beyond the limit and stamps the time
 * (autoBackupTimeStamp). schedule() starts or stops the periodic work after the settings change.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.utils.toUF
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.Loge
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AutoBackupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return try {
            runAutoBackup(System.currentTimeMillis())
            Result.success()
        } catch (e: Exception) {
            Loge(TAG, "Auto backup failed", e)
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "AutoBackup"
        private const val WORK_NAME = "autoBackup"
        private const val FOLDER_PREFIX = "Podcini-AutoBackup-"

        /** Enqueues the periodic backup when it is on and has a folder, else cancels it. */
        fun schedule(context: Context) {
            val prefs = realm.query(AppPrefs::class).first().find()
            val wm = WorkManager.getInstance(context)
            if (prefs == null || !prefs.autoBackup || prefs.autoBackupFolder.isNullOrBlank()) {
                wm.cancelUniqueWork(WORK_NAME)
                return
            }
            val request = PeriodicWorkRequestBuilder<AutoBackupWorker>(prefs.autoBackupIntervall.toLong().coerceAtLeast(1), TimeUnit.HOURS).build()
            wm.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
        }

        /** Makes a backup when one is due at now; returns whether it did. */
        fun runAutoBackup(now: Long): Boolean {
            val prefs = realm.query(AppPrefs::class).first().find() ?: return false
            val folderUri = prefs.autoBackupFolder
            if (!prefs.autoBackup || folderUri.isNullOrBlank()) return false
            if (now - prefs.autoBackupTimeStamp < TimeUnit.HOURS.toMillis(prefs.autoBackupIntervall.toLong())) return false
            val folder = folderUri.toUF()
            val name = FOLDER_PREFIX + SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US).format(Date(now))
            comboExport(folder.createDirectory(name) ?: throw IllegalStateException("Cannot create $name in $folderUri"), mapOf(COMBO_DATABASE to true))
            val backups = folder.listChildren().filter { it.isDirectory() && it.name.startsWith(FOLDER_PREFIX) }.sortedByDescending { it.name }
            backups.drop(prefs.autoBackupLimit.coerceAtLeast(1)).forEach { it.delete() }
            realm.writeBlocking { query(AppPrefs::class).first().find()?.autoBackupTimeStamp = now }
            Logd(TAG, "auto backup $name in $folderUri")
            return true
        }
    }
}
