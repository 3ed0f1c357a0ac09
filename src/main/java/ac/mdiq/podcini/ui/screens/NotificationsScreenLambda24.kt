/*
 * Clear-all click handler in NotificationsScreenLambda14. It writes false to state first, then
 * writes true to state1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class NotificationsScreenLambda24(private val state: MutableState<Boolean>, private val state1: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
        state1.value = true
    }
}
