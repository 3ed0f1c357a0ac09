/*
 * Supplies a new Boolean Compose state that starts at false, for use as a state initializer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FalseStateLambda() : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
