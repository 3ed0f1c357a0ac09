/*
 * Acts as a two-argument callback whose arguments mean different things per line code. For 0 they
 * are a Composer and change flags used to render a close action; for any other code they are two
 * IntRects, and their computed transform origin is stored in the held state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.calculateTransformOrigin
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntRect

class LyricsPanelLambda17(
    val delegate: MutableState<Any?>,
    val line: Byte
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (line.toInt()) {
            0 -> {
                val content: @Composable () -> Unit = {
                    Action(
                        buttonRes = studio.beldavan.podcini.R.string.close,
                        onClick = { delegate.value = false }
                    )
                }
                // Runs the composable content with the caller's composer and change flags
                @Suppress("UNCHECKED_CAST")
                val render = content as (Composer, Int) -> Unit
                render(first as Composer, second as Int)
            }

            else -> {
                val it = calculateTransformOrigin(first as IntRect, second as IntRect)
                delegate.value = it
            }
        }
    }
}
