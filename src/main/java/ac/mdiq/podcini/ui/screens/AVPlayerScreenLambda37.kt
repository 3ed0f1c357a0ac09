/*
 * Composable body that hosts the active player's Android view inside Compose, using the view model
 * at index actPlayerId. The factory and reset callbacks are stored once in the composition, while
 * the update callback is recreated whenever the view model instance changes, so AndroidView always
 * binds the view to the current player.
 */
package ac.mdiq.podcini.ui.screens

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class AVPlayerScreenLambda37(private val vms: List<AVPlayerVM>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless this is a recomposition whose inputs are unchanged, in which case
        // the whole group is skipped.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val vm = vms[actPlayerId]
            var factory = composer.rememberedValue()
            if (factory === Composer.Empty) {
                factory = AVPlayerScreenLambda54()
                composer.updateRememberedValue(factory)
            }
            var onReset = composer.rememberedValue()
            if (onReset === Composer.Empty) {
                onReset = AVPlayerScreenLambda55()
                composer.updateRememberedValue(onReset)
            }
            // the update block is rebuilt whenever the active view model changes
            val vmChanged = composer.changedInstance(vm)
            var update = composer.rememberedValue()
            if (vmChanged || update === Composer.Empty) {
                update = AVPlayerScreenLambda56(vm)
                composer.updateRememberedValue(update)
            }
            AndroidView(factory as (Context) -> View, Modifier.fillMaxWidth(), onReset as (View) -> Unit, update as (View) -> Unit, composer, 3126)
        } else  composer.skipToGroupEnd()
    }

}
