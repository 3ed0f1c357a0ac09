/*
 * Copies the downloaded media files and the clips of the episodes between the media folder and a
 * backup folder (a file path or a storage-access tree), for the combined backup. Exporting writes
 * each downloaded episode's file under its own name, and each episode's clips into a folder named
 * by the episode's id. Importing copies them back into the media and clips folders and points the
 * episodes at them (their file URL; for clips ClipRestoreRealmAction).
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.UnifiedFile
import ac.mdiq.podcini.storage.utils.getClipsDir
import ac.mdiq.podcini.storage.utils.getMediaDir
import ac.mdiq.podcini.storage.utils.toUF
import ac.mdiq.podcini.utils.Logd
import java.io.FileOutputStream
import java.io.OutputStream

class MediaFilesTransporter(private val onStatus: (String) -> Unit = {}) {

    /** Copies the downloaded media files into dest; returns how many were copied. */
    fun exportMedia(dest: UnifiedFile): Int {
        var count = 0
        for (e in realm.query(Episode::class).find().filter { it.downloaded }) {
            val src = e.fileUrl.takeIf { it.isNotBlank() }?.toUF() ?: continue
            if (!src.exists()) continue
            onStatus(src.name)
            copyFile(src, dest.createFile(src.type ?: "", src.name) ?: continue)
            count++
        }
        Logd(TAG, "exportMedia: $count files")
        return count
    }

    /** Copies the media files in src into the media folder, marking the episodes they belong to downloaded. */
    fun importMedia(src: UnifiedFile): Int {
        val mediaDir = getMediaDir()
        var count = 0
        for (f in src.listChildren().filter { !it.isDirectory() }) {
            val episode = realm.query(Episode::class).find().firstOrNull { it.fileUrl.substringAfterLast('/') == f.name } ?: continue
            onStatus(f.name)
            val target = mediaDir.createFile(f.type ?: "", f.name) ?: continue
            copyFile(f, target)
            realm.writeBlocking { findLatest(episode)?.fileUrl = target.absPath }
            count++
        }
        Logd(TAG, "importMedia: $count files")
        return count
    }

    /** Copies each episode's clips into a folder of dest named by the episode's id. */
    fun exportClips(dest: UnifiedFile): Int {
        var count = 0
        for (e in realm.query(Episode::class).find()) {
            if (e.clips.isEmpty() || e.clipStorageUri.isBlank()) continue
            val from = e.clipStorageUri.toUF()
            val dir = dest.createDirectory(e.id.toString()) ?: continue
            for (name in e.clips) {
                val clip = from.child(name)?.takeIf { it.exists() } ?: continue
                copyFile(clip, dir.createFile(clip.type ?: "", name) ?: continue)
                count++
            }
        }
        return count
    }

    /** Copies the clips saved by exportClips into the clips folder and points their episodes at it. */
    fun importClips(src: UnifiedFile): Int {
        val clipsDir = getClipsDir()
        var count = 0
        for (dir in src.listChildren().filter { it.isDirectory() }) {
            val episodeId = dir.name.toLongOrNull() ?: continue
            for (clip in dir.listChildren()) {
                copyFile(clip, clipsDir.createFile(clip.type ?: "", clip.name) ?: continue)
                count++
            }
            realm.writeBlocking { ClipRestoreRealmAction(episodeId, clipsDir).invoke(this) }
        }
        return count
    }

    companion object {
        private const val TAG = "MediaFilesTransporter"

        /** A stream writing the file from its start: a plain file directly, a document through the resolver. */
        fun openOutput(file: UnifiedFile): OutputStream =
            if (file.uri.scheme == "file") FileOutputStream(file.uri.path!!)
            else PodciniApp.getAppContext().contentResolver.openOutputStream(file.uri, "wt")!!

        fun copyFile(src: UnifiedFile, dest: UnifiedFile) {
            PodciniApp.getAppContext().contentResolver.openInputStream(src.uri)!!.use { input ->
                openOutput(dest).use { input.copyTo(it) }
            }
        }
    }
}
