/*
 * Acts as a zero-argument callback that sets a Boolean state to false. With classId 0, it goes
 * through setLibrarySelectionBarVisible; otherwise, it writes false to the state directly.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class BulkMetadataLambda14(private val state: MutableState<Boolean?>, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() ->setLibrarySelectionBarVisible(state, false)
            else -> state.value = false
        }
        return Unit
    }
}
