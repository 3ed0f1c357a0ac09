/*
 * Queues library file moves for every downloaded, non-local episode with an http or https download
 * URL whose media file, or any existing clip file, is not yet found under the current media
 * directory, then starts the move runner. Nothing is queued while an unfinished move targets a
 * different root, so pending moves always share one root.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.tags.tagFileIdentity
import ac.mdiq.podcini.storage.utils.generateFileName
import ac.mdiq.podcini.storage.utils.getMediaDir
import ac.mdiq.podcini.storage.utils.toUF

import android.widget.Toast

import studio.beldavan.podcini.R

suspend fun prepareLibraryMoves() {
    val targetRoot = getMediaDir().absPath

    // an unfinished move to another root has to be finished first
    val existingMove = realm.query(LibraryFileMove::class, "state != 'done' AND state != 'cancelled'").find()
    if (!existingMove.isNullOrEmpty()) {
        // Unfinished moves that already target this same root do not block queuing.
        val sameRoot = existingMove.all { it.targetRoot == targetRoot }
        if (!sameRoot) {
            val ctx = PodciniApp.podciniApp.applicationContext
            Toast.makeText(ctx, ctx.getString(R.string.folders_finish_move), Toast.LENGTH_SHORT).show()
            return
        }
    }

    // Episodes whose ids are still waiting to be downloaded are left out of the moves.
    val queuedIds = appAttribsFlow.value.episodeIdsToDownload.toSet()
    val episodes = realm.query(Episode::class).find()
        .filter { !(it.feed?.isLocal ?: false) && !it.fileUrl.isNullOrBlank() && it.id !in queuedIds }
        .filter { it.downloadUrl?.startsWith("https://") == true || it.downloadUrl?.startsWith("http://") == true }

    for (episode in episodes) {
        val fileUrl = episode.fileUrl!!
        val mediaDir = targetRoot.toUF()
        val contexts = mediaDir.listChildren().filter { it.isDirectory() }
        // A file counts as present if any file one level down in any subdirectory of the root
        // matches its tagFileIdentity, so a match in another feed's folder also prevents the move.
        val existing = contexts.any { ctx ->
            ctx.listChildren().any { tagFileIdentity(it.absPath) == tagFileIdentity(fileUrl) }
        }
        if (!existing) {
            LibraryMoves.add(
                itemId = episode.id,
                sourcePath = fileUrl,
                targetRoot = targetRoot,
                targetRelDir = generateFileName(episode.feed?.title ?: "Media"),
                targetFileName = episode.mediafilename,
                isClip = false
            )
        }

        // When the root has no "clips" folder, existingClips is empty and every clip file that
        // exists on disk is queued.
        val clipsDir = mediaDir.listChildren().firstOrNull { it.name == "clips" && it.isDirectory() }
        val existingClips = clipsDir?.listChildren() ?: emptyList()
        for (clips in episode.clips) {
            val f = episode.getClipFile(clips)
            if (f.exists() && !existingClips.any { tagFileIdentity(it.absPath) == tagFileIdentity(f.absPath) }) {
                LibraryMoves.add(
                    itemId = episode.id,
                    sourcePath = f.absPath,
                    targetRoot = targetRoot,
                    targetRelDir = "clips",
                    targetFileName = "recorded_${episode.id}_$clips",
                    isClip = true
                )
            }
        }
    }
    // The runner is started even when nothing new was added, and any earlier pause request is
    // cleared before resume().
    LibraryMoves.execution.value = "queued" // kick off
    LibraryMoves.pauseRequested = false
    LibraryMoves.resume()
}
