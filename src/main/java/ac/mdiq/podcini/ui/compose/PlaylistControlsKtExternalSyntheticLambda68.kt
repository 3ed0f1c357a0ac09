/*
 * Composable content that draws a TextButton with fixed content and a click handler built from the
 * captured state. The handler is created only on the first composition of this slot, because no
 * changed check is made on the state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.EpisodeInfoActivityExternalSyntheticLambda4
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class PlaylistControlsKtExternalSyntheticLambda68(private val state: MutableState<Any>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = flagsArg as Int
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            var onClick = composer.rememberedValue()
            // Only the Empty sentinel triggers creation, so the handler keeps the state it
            // captured first for as long as this slot lives.
            if (onClick == Composer.Empty) {
                onClick = EpisodeInfoActivityExternalSyntheticLambda4(state, 1.toByte())
                composer.updateRememberedValue(onClick)
            }
            // The fixed content comes from a shared singleton, so only the click handler depends
            // on this instance.
            TextButton(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                ComposableSingletonsPlaylistControlsKt.textButtonContent,
                composer,
                805306374,
                510
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
