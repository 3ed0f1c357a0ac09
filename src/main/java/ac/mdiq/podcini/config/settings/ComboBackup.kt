/*
 * The combined ("combo") backup of the import/export settings: into a chosen folder it writes the
 * parts picked in the dialog, each in a folder of its own: "Database" (the database file, which
 * holds the preferences too), "Clips" and "MediaFiles" (through MediaFilesTransporter). The
 * restore reads the same folders from the picked tree (tempRoottree), the parts keyed as the
 * picker marks them (StorageImportResultHandler: "Database", "Clips", "MeidaFiles"): the database
 * file is put in place of the open one (closed first, it is opened again on the next use; the
 * caller restarts the app after a restore), then clips and media files are copied back.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.storage.database.DATABASE_NAME
import ac.mdiq.podcini.storage.database.closeRealm
import ac.mdiq.podcini.storage.database.createRealmConfiguration
import ac.mdiq.podcini.storage.utils.UnifiedFile
import ac.mdiq.podcini.utils.Logd
import java.io.File

private const val TAG = "ComboBackup"

const val COMBO_DATABASE = "Database"
const val COMBO_CLIPS = "Clips"
/** The media part as the restore picker keys it. */
const val COMBO_MEDIA = "MeidaFiles"
private const val MEDIA_FOLDER = "MediaFiles"

/** Writes the parts set in parts into dest. */
fun comboExport(dest: UnifiedFile, parts: Map<String, Boolean>, onStatus: (String) -> Unit = {}) {
    val transporter = MediaFilesTransporter(onStatus)
    if (parts[COMBO_DATABASE] == true) {
        onStatus(COMBO_DATABASE)
        val db = UnifiedFile(File(createRealmConfiguration().path))
        MediaFilesTransporter.copyFile(db, dest.createDirectory(COMBO_DATABASE)!!.createFile("application/octet-stream", DATABASE_NAME)!!)
    }
    if (parts[COMBO_CLIPS] == true) transporter.exportClips(dest.createDirectory(COMBO_CLIPS)!!)
    if (parts[COMBO_MEDIA] == true) transporter.exportMedia(dest.createDirectory(MEDIA_FOLDER)!!)
    Logd(TAG, "comboExport to $dest: $parts")
}

/** Restores the parts set in parts from a folder written by comboExport. */
fun comboRestore(src: UnifiedFile, parts: Map<String, Boolean>, onStatus: (String) -> Unit = {}) {
    val transporter = MediaFilesTransporter(onStatus)
    if (parts[COMBO_DATABASE] == true) {
        val backup = src.child(COMBO_DATABASE)?.child(DATABASE_NAME)?.takeIf { it.exists() }
            ?: throw IllegalArgumentException("No database in the backup at $src")
        onStatus(COMBO_DATABASE)
        closeRealm()
        MediaFilesTransporter.copyFile(backup, UnifiedFile(File(createRealmConfiguration().path)))
    }
    if (parts[COMBO_CLIPS] == true) src.child(COMBO_CLIPS)?.takeIf { it.exists() }?.let { transporter.importClips(it) }
    if (parts[COMBO_MEDIA] == true) src.child(MEDIA_FOLDER)?.takeIf { it.exists() }?.let { transporter.importMedia(it) }
    Logd(TAG, "comboRestore from $src: $parts")
}
