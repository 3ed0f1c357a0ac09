/*
 * Each call returns a new, independent mutable boolean state that starts at false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableBooleanStateFactory : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
