/*
 * Runs one of three no-argument actions, chosen by classId, on an untyped target that each branch
 * casts to the type it expects: it resolves a lyric file's display name, expands the player
 * controls, or builds a saved-state view model factory for an activity. A target that does not
 * match its classId throws ClassCastException.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.tags.TagFileAccess
import ac.mdiq.podcini.ui.compose.PlayerControlsState
import android.provider.DocumentsContract
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateViewModelFactory

class LyricFilesLambda0(private val target: Any, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val localTarget = target as LyricFiles
                // Without a local file, the name is read through the chosen folder's tree
                localTarget.chosenFolder?.let { folder ->
                    if (localTarget.access.localFile == null) {
                        // The document id comes from the access uri but is placed under the chosen
                        // folder's tree, so the name is read through that tree.
                        val docUri = DocumentsContract.buildDocumentUriUsingTree(folder, DocumentsContract.getDocumentId(localTarget.access.uri))
                        TagFileAccess(docUri.toString()).stat().name
                    } else localTarget.access.stat().name
                } ?: localTarget.access.stat().name
            }
            1 -> {
                val localTarget = target as PlayerControlsState
                localTarget.updateExpanded(true)
                Unit
            }
            else -> {
                val localTarget = target as ComponentActivity
                // The intent extras may be null and are passed as the factory's default arguments.
                SavedStateViewModelFactory(localTarget.application, localTarget, localTarget.intent?.extras)
            }
        }
    }
}
