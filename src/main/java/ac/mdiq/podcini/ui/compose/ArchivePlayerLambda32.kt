/*
 * Sets a captured boolean state: classId 0 sets it to true, and every other id sets it to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/**
 * The state is typed at construction, so unlike the sibling callbacks no cast can fail inside
 * invoke.
 */
internal class ArchivePlayerLambda32 internal constructor(private val state: MutableState<Boolean>, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                state.value = true
                return Unit
            }
            1 -> {
                state.value = false
                return Unit
            }
            else -> {
                state.value = false
                return Unit
            }
        }
    }
}
