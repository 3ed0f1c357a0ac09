/*
 * Composable body that draws a text button. Its click handler is built once from the captured
 * boolean state and kept in the composition, and its label comes from a shared singleton content
 * lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.ComposablesLambda24
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class AVPlayerScreenLambda46(private val state: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            var onClick = composer.rememberedValue()
            // The handler is created only on first composition and reused on every later
            // recomposition.
            if (onClick === Composer.Empty) {
                onClick = ComposablesLambda24(state, 1.toByte())
                composer.updateRememberedValue(onClick)
            }
            TextButton(onClick as () -> Unit, null, false, null, null, null,
                AVPlayerScreenSingletons.textButtonContent, composer, 805306374, 510)
        } else composer.skipToGroupEnd()
    }
}
