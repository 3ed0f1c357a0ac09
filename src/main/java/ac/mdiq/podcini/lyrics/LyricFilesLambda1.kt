/*
 * Provides three no-argument actions, chosen by classId: finding the document folder that holds a
 * lyric file's media, rewinding the current player, and clearing a text state. Each branch casts
 * target to its own type, so classId and target must always be paired to match.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.rewindSecs

import android.provider.DocumentsContract

import androidx.compose.runtime.MutableState

class LyricFilesLambda1(val target: Any, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val files = target as LyricFiles
                val treeUri = files.access.uri
                val mediaDocId = DocumentsContract.getDocumentId(treeUri)
                val existing = files.chosenFolder
                // Without a chosen folder, use the media uri if it is a tree, else a persisted tree grant containing the media
                val folderTree = existing ?: run {
                    val asTree = if (DocumentsContract.isTreeUri(treeUri)) treeUri else null
                    // A grant matches only if its tree document id plus a slash is a prefix of the
                    // media's document id, so a tree for "a/b" does not match "a/bc/x".
                    asTree ?: PodciniApp.appContext.contentResolver.persistedUriPermissions.firstOrNull {
                        it.uri.authority == treeUri.authority && DocumentsContract.isTreeUri(it.uri) &&
                                mediaDocId.startsWith(DocumentsContract.getTreeDocumentId(it.uri).trimEnd('/') + "/")
                    }?.uri ?: error("Folder required")
                }
                require(folderTree.authority == treeUri.authority)
                val baseDocId = DocumentsContract.getTreeDocumentId(folderTree)
                val folderDocId = if (existing != null) baseDocId else {
                    // With no chosen folder, the media's parent is used, e.g.
                    // "primary:Music/a.mp3" gives "primary:Music"; an id without a slash falls
                    // back to the tree root.
                    val prefix = mediaDocId.substringBeforeLast('/', baseDocId)
                    if (prefix.isEmpty()) baseDocId else prefix
                }
                val candidate = DocumentsContract.buildDocumentUriUsingTree(folderTree, folderDocId)
                // The folder is accepted only when looking up the media name inside it returns the
                // same document id.
                return if (LyricFiles.find(candidate, files.mediaName) == mediaDocId) candidate
                else error("Select the audio folder")
            }
            1 -> {
                val playerState = target as MutableState<MediaPlayerBase?>
                val p = playerState.value
                // The delta is rewindSecs turned into milliseconds and negated, e.g. 10 gives
                // -10000; nothing happens when no player is set.
                p?.seekDelta(-rewindSecs * 1000)
                return Unit
            }
            else -> {
                val textState = target as MutableState<String>
                textState.value = ""
                return Unit
            }
        }
    }
}
