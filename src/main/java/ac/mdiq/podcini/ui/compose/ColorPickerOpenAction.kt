/*
 * Guards a click handler behind a shared boolean state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ColorPickerOpenAction(private val state: MutableState<Boolean>, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        // The handler runs only while the state is false; a true state swallows the click.
        if (!state.value) onClick()
    }
}
