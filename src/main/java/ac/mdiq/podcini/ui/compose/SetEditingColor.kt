/*
 * Click callback that records the captured tag path as the one whose colour is being edited.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SetEditingColor(
    private val editingColor: MutableState<String?>,
    private val path: String
) : Function0<Unit> {
    override fun invoke() {
        // A later click overwrites the previous path rather than adding to it.
        editingColor.value = path
    }
}
