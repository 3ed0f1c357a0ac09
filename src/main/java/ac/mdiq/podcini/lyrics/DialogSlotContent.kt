/*
 * Supplies one of two composable slot bodies picked by kind. Kind 0 shows a close action whose
 * click runs LyricsDismissAction on the captured boolean state, and any other kind shows a
 * SnackbarHost for the captured SnackbarHostState. Both skip their body when Compose reports that
 * nothing changed and skipping is allowed.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

// Several small composable slots share this class; kind selects the one that runs.
class DialogSlotContent(
    val captured: Any?,
    val kind: Byte,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The click handler is built on the first composition and reused afterwards,
                    // because rememberedValue returns Composer.Empty only when nothing is stored
                    // yet.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = LyricsDismissAction(state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    Action(R.string.close, false, onClick as () -> Unit, composer, 384, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 must capture a SnackbarHostState, or the cast fails.
                val hostState = captured as SnackbarHostState
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SnackbarHost(hostState, null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
