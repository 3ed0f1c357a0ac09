/*
 * Composable content for the lyrics search Action. The Action is enabled only while the text in
 * state is not blank. Its click handler is a lambda over the song and the shared states.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda58(val song: Song, val state: MutableState<String>,
                                             val state1: MutableState<*>,
                                             val state2: MutableState<*>,
                                             val state3: MutableState<*>,
                                             val intState: MutableIntState,
                                             val state4: MutableState<*>
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Blank means empty or whitespace only, so a value of "  " keeps the action disabled.
            val enabled = state.value.isNotBlank()
            // Unlike the other remembered handlers here, this one is rebuilt whenever a different
            // song instance arrives. A click therefore acts on the current song, not the one from
            // first composition.
            val changedInstance = composer.changedInstance(song)
            var result: Any? = composer.rememberedValue()
            if (changedInstance || result == Composer.Empty) {
                result = LyricsPanelKtExternalSyntheticLambda35(song, state, state1, state2, state3, intState, state4)
                composer.updateRememberedValue(result)
            }
            Action(R.string.lyrics_search, enabled, result as () -> Unit, composer, 0, 0)
        } else
            composer.skipToGroupEnd()
        return Unit
    }
}
