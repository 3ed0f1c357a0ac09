/*
 * Composable content for a pair of actions that share one enabled flag. The first is a Button
 * whose click handler is a remembered lambda over the song, context and shared states. The second
 * is a discard Action whose handler is a remembered lambda over intState and state. When the
 * changed flags show nothing to redo, the whole body is skipped.
 */
package ac.mdiq.podcini.lyrics

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

class LyricsPanelKtExternalSyntheticLambda54(val enabled: Boolean,
                                             val state: MutableState<*>,
                                             val scope: CoroutineScope,
                                             val state1: MutableState<*>,
                                             val song: Song,
                                             val state2: MutableState<*>,
                                             val state3: MutableState<*>,
                                             val state4: MutableState<*>,
                                             val state5: MutableState<*>,
                                             val context: Context,
                                             val intState: MutableIntState,
                                             val state6: MutableState<*>
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        // The body runs when bit 1 of changed forces it or when the bits under mask 17 differ from
        // 16. For changed = 16, both tests fail and the group is skipped.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            // The click lambda is made at first composition and again whenever the song, context
            // or scope changes. Otherwise it is reused, so recompositions do not allocate a new
            // handler.
            val invalid = composer.changed(song) or composer.changed(context) or composer.changed(scope)
            var result: Any? = composer.rememberedValue()
            if (invalid || result == Composer.Empty) {
                val lambda = LyricsPanelKtExternalSyntheticLambda28(state, scope, state1, song, state2, state3, state4, state5, context, intState, state6)
                composer.updateRememberedValue(lambda)
                result = lambda
            }
            Button(result as () -> Unit, null, enabled, null, null, null, null, null,
                `ComposableSingletons$LyricsPanelKt`.`_lambda$_179393267`, composer, 805306374, 506)

            // The discard handler uses the same pattern with no key, so it is also built once for
            // this slot.
            var result2 = composer.rememberedValue()
            if (result2 == Composer.Empty) {
                val l2 = LyricsPanelKtExternalSyntheticLambda29(intState, state)
                composer.updateRememberedValue(l2)
                result2 = l2
            }
            Action(R.string.lyrics_discard, enabled, result2 as () -> Unit, composer, 384, 0)
        } else
            composer.skipToGroupEnd()
        return Unit
    }
}
