/*
 * Adapts a MutableState<Boolean> into a setter callback that writes whatever value it receives.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class LibraryBooleanSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) { state.value = p1 }
}
