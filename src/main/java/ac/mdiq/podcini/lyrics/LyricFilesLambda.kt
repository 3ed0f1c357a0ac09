/*
 * No-argument function whose action is chosen by classId, with target cast to the type that action
 * expects. Id 0 returns a LyricFiles entry's file name, id 1 skips on the current player, id 2
 * toggles a Boolean state, and any other id sets it to true.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.tags.TagFileAccess
import android.provider.DocumentsContract
import androidx.compose.runtime.MutableState

class LyricFilesLambda(private val target: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0.toByte() -> {
            val files = target as LyricFiles
            val chosenFolder = files.chosenFolder
            // Resolve the name through the chosen tree folder when the file is not local
            if (chosenFolder != null && files.access.localFile == null) {
                // Rebuilds the file's document URI under the chosen tree from its document id.
                val uri = DocumentsContract.buildDocumentUriUsingTree(chosenFolder, DocumentsContract.getDocumentId(files.access.uri))
                val tfa = TagFileAccess(uri.toString())
                tfa.stat().name
            } else files.access.stat().name
        }
        // The player state may hold null, and then nothing is skipped.
        1.toByte() -> {
            (target as MutableState<MediaPlayerBase?>).value?.skip(true)
            Unit
        }
        2.toByte() -> {
            val state = target as MutableState<Boolean>
            state.value = !state.value
            Unit
        }
        else -> {
            (target as MutableState<Boolean>).value = true
            Unit
        }
    }
}
