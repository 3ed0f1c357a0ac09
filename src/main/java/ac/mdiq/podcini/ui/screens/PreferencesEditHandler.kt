/*
 * Applies the list entry at the given index as the new preferences value through preferencesEdit,
 * then clears the text state, so each pick resets the entered text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class PreferencesEditHandler(
    private val prefsState: MutableState<Any?>,
    private val textState: MutableState<String>,
    private val list: ArrayList<Any?>,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        preferencesEdit(prefsState) { list[index] }
        textState.value = ""
    }
}
