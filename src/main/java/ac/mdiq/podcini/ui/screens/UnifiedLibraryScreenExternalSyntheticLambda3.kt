/*
 * Draws a TagColorButton for one tag with its color map. Its click runs a remembered
 * UnifiedLibraryScreenExternalSyntheticLambda6 bound to the dialog state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.TagColorButton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class UnifiedLibraryScreenExternalSyntheticLambda3(
    @JvmField val tag: String,
    @JvmField val tagColors: Map<String, Color>,
    @JvmField val dialogState: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedFlags = changedArg as Int
        if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
            val changeState = dialogState
            // The click handler is recreated only when a different dialog state object arrives, or
            // on first composition when nothing is remembered yet.
            val changed = composer.changed(changeState)
            var it = composer.rememberedValue()
            if (changed || it == Composer.Empty) {
                it = UnifiedLibraryScreenExternalSyntheticLambda6(changeState)
                composer.updateRememberedValue(it)
            }
            val onClick = it as () -> Unit
            TagColorButton(tag, tagColors, onClick, composer, 0)
        } else composer.skipToGroupEnd()
        return Unit
    }
}
