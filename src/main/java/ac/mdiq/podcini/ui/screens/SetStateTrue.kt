/*
 * Sets a Boolean MutableState to true when invoked and returns Unit; both classId branches do the
 * same thing.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SetStateTrue(
    private val state: MutableState<Boolean>,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                state.value = true
            }
            else -> {
                state.value = true
            }
        }
    }
}
