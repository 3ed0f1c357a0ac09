/*
 * Action that sets the given Boolean state back to false each time it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ClearFlag(private val flag: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        flag.value = false
    }
}
