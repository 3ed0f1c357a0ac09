/*
 * Writes a String value from a change callback into its state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class StringStateSetter(private val state: MutableState<String>) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) { state.value = value as String }
}
