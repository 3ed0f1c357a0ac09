/*
 * Provides two two-argument callbacks picked by classId. One is the player activity's composable
 * content under the black app theme. The other selects the whole text of one selectable layout,
 * ignoring its boolean argument.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.AppThemes
import ac.mdiq.podcini.ui.compose.PodciniTheme
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

// Shared lambda body; classId selects which captured behaviour runs.
class PlayerUIActivityLambda1(val captured: Any?, val classId: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val activity = captured as PlayerUIActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val content = rememberComposableLambda(-4333041, true, PlayerUIActivityLambda2(activity), composer)
                    PodciniTheme(AppThemes.BLACK, content, composer, 54, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val selection = captured as Selection
                val info = p1 as SelectableInfo
                p2 as Boolean
                // The length comes from the laid-out input text, so the range covers every
                // character, for example offsets 0 and 12 for a 12-character text.
                val length = info.textLayoutResult.layoutInput.text.text.length
                // With crossed handles the offsets run from the end back to 0, for example 12 to
                // 0, so the new range keeps the crossed orientation.
                return if (selection.handlesCrossed) info.makeSingleLayoutSelection(length, 0)
                else info.makeSingleLayoutSelection(0, length)
            }
        }
    }
}
