/*
 * Zero-argument callback chosen by classId. With 0 it sets an integer state to 6. Any other id
 * clears the boolean flag and then refreshes the library folders.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.LibraryFolders
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class EpisodesFoldersLambda(private val state: MutableState<Boolean>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (state as MutableIntState).intValue = 6
            else -> {
                state.value = false
                LibraryFolders.refresh(false)
            }
        }
    }
}
