/*
 * Clears one shared Compose state flag and sets the other, so composables that read either one
 * recompose with the new values.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class FlagSwap(private val importanceKey: MutableState<Boolean>, private val importanceOverride: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        importanceKey.value = false
        importanceOverride.value = true
    }
}
