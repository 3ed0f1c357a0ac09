/*
 * No-argument callback that stores path into the shared editingColor state, so readers of that
 * state recompose.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EditingColorSetter(val editingColor: MutableState<String>, val path: String): ()->Unit {
    override fun invoke() {
        editingColor.value = path
    }
}
