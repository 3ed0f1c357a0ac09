/*
 * Draws a Material button whose click handler is built from the text state and both callbacks.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ButtonLambda(val textState: MutableState<String>, val onClick: () -> Unit, val onValueChange: (String) -> Unit): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handler is keyed on all three inputs, so it is rebuilt only when one of them
        // changes, not on every recomposition.
        val onButtonClick = remember(onValueChange, textState, onClick) { ButtonClickLambda(textState, onClick, onValueChange) }
        Button(onClick = onButtonClick, content = `ComposableSingletons$PlaylistControlsKt`.`lambda$-802163366`)
    }
}
