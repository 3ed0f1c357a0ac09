/*
 * The system backup agent (the "backup on Google" option, AppPrefs.OPMLBackup): it backs up the
 * subscribed feeds as one OPML entity and, on restore, keeps the restored OPML in the app's files
 * for OpmlBackupRestoreJob and records in the preferences that a restore happened and how many
 * feeds it holds (OpmlRestoreLambda). A backup whose OPML is unchanged since the last one (same
 * checksum in the old state) writes nothing.
 */
package ac.mdiq.podcini.config

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.config.settings.OpmlTransporter
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.compose.OpmlRestoreLambda
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.Loge
import android.app.backup.BackupAgentHelper
import android.app.backup.BackupDataInputStream
import android.app.backup.BackupDataOutput
import android.app.backup.BackupHelper
import android.os.ParcelFileDescriptor
import io.github.zentelin.krdb.UpdatePolicy
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.StringWriter
import java.security.MessageDigest
import kotlin.jvm.internal.Ref

class OpmlBackupAgent : BackupAgentHelper() {
    override fun onCreate() {
        val prefs = realm.query(AppPrefs::class).first().find()
        if (prefs?.OPMLBackup != false) addHelper(OPML_BACKUP_KEY, OpmlBackupHelper())
    }

    class OpmlBackupHelper : BackupHelper {
        override fun performBackup(oldState: ParcelFileDescriptor?, data: BackupDataOutput, newState: ParcelFileDescriptor) {
            val bytes = backupOpml()
            val checksum = MessageDigest.getInstance("MD5").digest(bytes)
            val old = oldState?.let { runCatching { DataInputStream(FileInputStream(it.fileDescriptor)).use { s -> ByteArray(s.readInt()).also { b -> s.readFully(b) } } }.getOrNull() }
            if (old == null || !old.contentEquals(checksum)) {
                data.writeEntityHeader(OPML_ENTITY_KEY, bytes.size)
                data.writeEntityData(bytes, bytes.size)
                Logd(TAG, "performBackup: ${bytes.size} bytes")
            }
            writeNewState(newState, checksum)
        }

        override fun restoreEntity(data: BackupDataInputStream) {
            if (data.key != OPML_ENTITY_KEY) return
            val bytes = ByteArray(data.size())
            var read = 0
            while (read < bytes.size) read += data.read(bytes, read, bytes.size - read).takeIf { it > 0 } ?: break
            restoreOpml(bytes)
        }

        override fun writeNewStateDescription(newState: ParcelFileDescriptor) {
            writeNewState(newState, MessageDigest.getInstance("MD5").digest(backupOpml()))
        }

        private fun writeNewState(newState: ParcelFileDescriptor, checksum: ByteArray) {
            DataOutputStream(FileOutputStream(newState.fileDescriptor)).apply { writeInt(checksum.size); write(checksum); flush() }
        }
    }

    companion object {
        private const val TAG = "OpmlBackupAgent"
        private const val OPML_BACKUP_KEY = "opml"
        private const val OPML_ENTITY_KEY = "podcini-feeds.opml"
        private const val RESTORED_OPML_NAME = "restored-feeds.opml"

        /** The restored OPML waiting for OpmlBackupRestoreJob. */
        val restoredOpmlFile: File get() = File(PodciniApp.getAppContext().filesDir, RESTORED_OPML_NAME)

        /** The subscribed feeds as an OPML document. */
        fun backupOpml(): ByteArray = StringWriter().also { OpmlTransporter.OpmlWriter().writeDocument(getFeedList(""), it) }.toString().toByteArray()

        /** Keeps a restored OPML document and records the restore with its feed count; a document that can't be read is dropped. */
        fun restoreOpml(bytes: ByteArray) {
            val count = Ref.IntRef()
            try {
                count.element = OpmlTransporter.OpmlReader().readDocument(bytes.inputStream().reader()).size
            } catch (e: Exception) {
                Loge(TAG, "Restored OPML can't be read", e)
                return
            }
            restoredOpmlFile.writeBytes(bytes)
            realm.writeBlocking {
                val prefs = query(AppPrefs::class).first().find() ?: copyToRealm(AppPrefs(), UpdatePolicy.ERROR)
                OpmlRestoreLambda(count).invoke(this, prefs)
            }
            Logd(TAG, "restoreOpml: ${count.element} feeds")
        }
    }
}
