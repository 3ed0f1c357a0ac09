/*
 * A callback that sets the parent path to a fixed path and then clears the selected-only flag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

private class TagTreeEditorSelectPath(
    val parent: MutableState<String>,
    val selectedOnly: MutableState<Boolean>,
    val path: String
) : () -> Unit {
    override fun invoke() {
        parent.value = path
        selectedOnly.value = false
    }
}
