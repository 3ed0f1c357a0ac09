/*
 * Composable content for one text button tied to an episode. It resolves the provider authority
 * string resource on every pass. Its click handler, an EpisodesLambda96, is cached and is built
 * from the episode, context, authority, callback and the three state holders. The handler is
 * rebuilt when the episode or context instance, the resolved string or the callback changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import android.content.Context
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class EpisodesLambda54(
    private val episode: Episode,
    private val context: Context,
    private val function: () -> Unit,
    private val countState: MutableIntState,
    private val textState: MutableState<*>,
    private val flagState: MutableState<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
            // The string is resolved on each pass, so if its value changes the cached handler is
            // rebuilt with the new authority.
            val string = stringResource(R.string.provider_authority, p1)
            val changed = p1.changedInstance(episode) or p1.changedInstance(context) or p1.changed(string) or p1.changed(function)
            var rememberedValue: Any? = p1.rememberedValue()
            // The three state holders are not compared. The handler keeps the ones it was built
            // with until one of the checked values changes.
            if (changed || rememberedValue === Composer.Companion.Empty) {
                rememberedValue = EpisodesLambda96(episode, context, string, function, countState, textState, flagState)
                p1.updateRememberedValue(rememberedValue)
            }
            TextButton(rememberedValue as Function0<Unit>, null, false, null, null, null, ComposableSingletons.EpisodesKt.lambda1504607556, p1, 805306368, 510)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
