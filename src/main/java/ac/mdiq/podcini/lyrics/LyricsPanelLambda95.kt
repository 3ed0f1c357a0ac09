/*
 * Sets the shared state according to classId: 0 stores true, and any other value stores Unit,
 * replacing whatever was held.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class LyricsPanelLambda95(private val state: MutableState<Any?>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> { state.value = true
            }
            else -> { state.value = Unit }
        }
    }
}
