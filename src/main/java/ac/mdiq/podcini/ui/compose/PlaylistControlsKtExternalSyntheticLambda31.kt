/*
 * Composable content that draws a Button whose click handler is built from three captured values
 * and kept in the composition. The handler is rebuilt only when Composer.changed reports a
 * difference in one of them, so recompositions with the same inputs reuse the remembered instance.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import okhttp3.internal.connection.`ConnectPlan$$ExternalSyntheticLambda0`

class PlaylistControlsKtExternalSyntheticLambda31(
    private val state: MutableState<Any?>,
    private val action: () -> Unit,
    private val handler: (Any?) -> Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        var composer = composerArg as Composer
        var flags = flagsArg as Int
        // When shouldExecute declines, skipToGroupEnd leaves the button from the previous
        // composition in place.
        if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
            // The results are OR-ed so that a change in any one of handler, state or action forces
            // a new click handler.
            var changed = composer.changed(handler)
            changed = changed or composer.changed(state)
            changed = changed or composer.changed(action)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, so the first composition always
            // builds the handler.
            if (changed || onClick == Composer.Empty) {
                onClick = `ConnectPlan$$ExternalSyntheticLambda0`(
                    handler,
                    action,
                    state,
                    1.toByte()
                )
                composer.updateRememberedValue(onClick)
            }
            Button(
                onClick as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                ComposableSingletonsPlaylistControlsKt.buttonContent,
                composer,
                805306368,
                510
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
