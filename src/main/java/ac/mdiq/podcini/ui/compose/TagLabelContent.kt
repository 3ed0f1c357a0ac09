/*
 * Draws a tag's text in a Text composable. When fullPath is true, the text comes from tagLabel;
 * otherwise it comes from tagLeafLabel.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class TagLabelContent(
    private val fullPath: Boolean,
    private val label: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the composer reports nothing changed and skipping is allowed, no label is computed
        // or drawn.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val key: String
        // Each branch opens its own replace group with a distinct key, keeping the two label forms
        // apart across recompositions.
        if (fullPath) {
            composer.startReplaceGroup(1398881984)
            key = tagLabel(label, composer)
        }
        else {
            composer.startReplaceGroup(1398882628)
            key = tagLeafLabel(label, composer, 0)
        }
        composer.endReplaceGroup()
        Text(key, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 0, 24960, 241662)
    }
}
