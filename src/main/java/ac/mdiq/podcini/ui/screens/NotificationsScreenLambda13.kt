/*
 * Writes false to the held MutableState<Boolean> each time it is invoked; it is the counterpart of
 * NotificationsScreenLambda12.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class NotificationsScreenLambda13(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
