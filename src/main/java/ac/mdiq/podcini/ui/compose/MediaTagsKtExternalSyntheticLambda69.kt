/*
 * Draws a TextButton that toggles the captured expanded state, then draws the content lambda below
 * the button only while that state is true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt

class MediaTagsKtExternalSyntheticLambda69(private val expanded: MutableState<Boolean>, private val content: (Any?, Any?) -> Any?) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The 0x11 mask checks the changed bits for this call, and if the composer may skip, the
        // whole group is skipped and the earlier output is kept.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val state = expanded
            // The toggle callback is remembered and rebuilt only when a different state object
            // arrives, so recomposition keeps the same onClick instance.
            val stateChanged = composer.changed(state)
            var onClick = composer.rememberedValue()
            if (stateChanged || onClick === Composer.Empty) {
                onClick = MediaTagsKtExternalSyntheticLambda112(state, 0)
                composer.updateRememberedValue(onClick)
            }
            ButtonKt.TextButton(onClick as () -> Unit, null, false, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(1372954505, true,
                    ArchiveUiKtExternalSyntheticLambda4(state, 1), composer), composer, 805306368, 510)
            // Each branch opens its own keyed group, and the single endReplaceGroup after the if
            // closes whichever one was opened, which keeps slot tables apart when expanded flips.
            if (state.value) {
                composer.startReplaceGroup(705374671)
                content(composer, 0)
            } else {
                composer.startReplaceGroup(391786972)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
