/*
 * Click callback that empties the held string state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsPanelLambda39(private val state: MutableState<String>) : Function0<Unit> {
    override fun invoke() { state.value = "" }
}
