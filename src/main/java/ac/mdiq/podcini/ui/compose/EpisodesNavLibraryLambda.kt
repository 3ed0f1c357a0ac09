/*
 * Zero-argument callback chosen by classId. With 0 it sets an integer state to 4. Any other id
 * clears the boolean flag and then selects Library as the primary screen.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Library
import ac.mdiq.podcini.ui.screens.selectPrimary
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class EpisodesNavLibraryLambda(private val state: MutableState<Boolean>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (state as MutableIntState).intValue = 4
            else -> {
                state.value = false
                selectPrimary(Library, true)
            }
        }
    }
}
