/*
 * Depending on classId, either builds a Compose state holding a queue's rule feed ids (branch 0),
 * or builds a folders destination from a library folder and passes it to the callback held in
 * first (any other value).
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.mutableStateOf

class PlaylistControlsLambda13(
    private val first: Any?,
    private val second: Any?,
    private val classId: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.classId.toInt()) {
            0 -> {
                // Falls back to second when first is null; if both are null the state starts as an
                // empty list rather than null.
                val queue = (first as PlayQueue?) ?: (second as PlayQueue?)
                mutableStateOf(
                    queue?.ruleFeedIds?.toList()
                        ?: emptyList<Long>()
                )
            }

            else -> {
                val lambda = first as (LibraryDestination) -> Unit
                val folder = second as LibraryFolder
                lambda(
                    LibraryDestination(
                        section = "folders",
                        title = folder.name,
                        folderId = folder.id
                    )
                )
            }
        }
    }
}
