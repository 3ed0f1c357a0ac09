/*
 * Builds a pointer-input modifier that turns touches into taps for onTap and press interactions on
 * source. The helper tapPressHandler receives the coroutine scope, the slot holding the current
 * press and the latest onTap. A DisposableEffect keyed on source uses the same slot when it is
 * disposed.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

internal class LibraryTapPressModifier(
    private val onTap: (Any?) -> Unit,
    private val source: MutableInteractionSource
) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val scope = rememberCoroutineScope()
        // Holds the press in progress, or null when there is none; the handler and the dispose
        // effect share it.
        val pressInteraction = remember { mutableStateOf<PressInteraction?>(null) }
        // The handler is remembered, so it reads onTap through this state to always call the
        // newest lambda without being rebuilt.
        val onTapState = rememberUpdatedState(onTap)
        DisposableEffect(source) { tapPressDisposeEffect(pressInteraction, source) }
        // onTapState stays the same object across recompositions, so a new onTap lambda alone
        // never rebuilds the handler.
        val pressHandler = remember(scope, source, onTapState) {
            tapPressHandler(scope, pressInteraction, source, onTapState)
        }
        // pointerInput restarts its gesture handling when source or pressHandler changes.
        return Modifier.pointerInput(source, pressHandler)
    }
}
