/*
 * Writes a fixed value into the captured state: branch 0 sets it to null, and any other classId
 * sets it to true.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs
internal class ArchiveNavigationLambda9(private val state: MutableState<*>, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when(classId.toInt()) {
            0 -> {
                // The state is typed with a star projection, so it is cast to accept any value
                // before the write.
                val cleared = state as MutableState<Any?>
                cleared.value = null
            }
            else -> {
                val enabled = state as MutableState<Any?>
                enabled.value = true
            }
        }
    }
}
