/*
 * A callable that flips a shared Compose boolean state on each invocation.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class AVPlayerScreenToggle(private val state: MutableState<Boolean>) : (() -> Unit) {
    override fun invoke() {
        state.value = !state.value
    }
}
