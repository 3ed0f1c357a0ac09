/*
 * Draws a cancel Action that runs onCancel directly, or skips the whole group when the composer
 * allows skipping.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import studio.beldavan.podcini.R

class LyricsPanelLambda54(private val onCancel: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
            Action(R.string.cancel_label, false, onCancel, p1, 0, 2)
        } else p1.skipToGroupEnd()
    }
}
