/*
 * Draws one of two composable bodies, chosen by the kind tag, on the caller's composer with the
 * caller's change flags. Tag 0 reads the episode's feed from the captured view model and shows its
 * title centered in the theme's title style. Any other tag reads a state that holds composable
 * content and places its current value inside a dialog layout, with semantics that mark the node
 * as a dialog.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.getTextColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogLayout

// kind 0: centered feed title of the episode; otherwise the dialog layout hosting the stored content.
class AVPlayerScreenKtExternalSyntheticLambda80(private val captured: Any, private val kind: Byte) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> runComposable(composer, changed) {
                val vm = captured as AVPlayerVM
                // A missing feed and a null title both fall back to an empty string, so the Text
                // still renders, only blank.
                val title = vm.episodeFeed?.title ?: ""
                // Surrounding whitespace is dropped, so "  News " shows as "News".
                val text = title.trim()
                val textColor = getTextColor()
                val titleMedium = MaterialTheme.typography.titleMedium
                Text(
                    text,
                    modifier = Modifier.fillMaxWidth().padding(top = 2.dp, bottom = 5.dp),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = titleMedium
                )
            }
            else -> runComposable(composer, changed) {
                val state = captured as State<@Composable () -> Unit>
                // Remembered without keys, so the semantics block is built once and reused while
                // this stays in the composition; the block sets the IsDialog flag.
                val properties = remember<SemanticsPropertyReceiver.() -> Unit> { { dialog() } }
                // Reading state.value here subscribes this body to the state, so storing new
                // content recomposes the dialog; semantics are applied without merging
                // descendants.
                DialogLayout(Modifier.semantics(false, properties), state.value)
            }
        }
    }
}

// Composable lambdas are compiled to (Composer, Int) -> Unit, so the block can run on the given composer.
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}
