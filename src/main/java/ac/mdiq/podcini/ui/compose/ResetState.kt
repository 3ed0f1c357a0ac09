/*
 * When invoked, sets the given state to null for classId 0 and to false for any other id.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ResetState(private val state: MutableState<Any?>, private val classId: Byte) : () -> Unit {
    override fun invoke() { when (classId) { 0.toByte() -> state.value = null else -> state.value = false }}
}
