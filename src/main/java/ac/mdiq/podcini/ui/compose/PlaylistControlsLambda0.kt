/*
 * A zero-argument function whose classId picks the result: a Compose state seeded with a play
 * queue's display name, or the negated toolbar flag of a selection manager.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.mutableStateOf

class PlaylistControlsLambda0(private val first: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any {
        return when (classId) {
            // A null queue gives a state holding an empty string.
            0.toByte() -> mutableStateOf((first as PlayQueue?)?.getDisplayName() ?: "")
            else -> !(first as TextFieldSelectionManager).textToolbarShownViaProvider
        }
    }
}
