/*
 * Fills a flow row with at most three colored tag chips and, when more tags exist, a text button
 * showing how many remain. Each chip's click action is remembered in the composer and rebuilt only
 * when the handler or tag changes. The overflow button calls onMoreClick.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

class TagChipsRowContent(
    private val tags: List<String>,
    private val onMoreClick: () -> Unit,
    private val colors: Map<String, Int>,
    private val onTagClick: (String) -> Unit
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: FlowRowScope,
        composer: Composer,
        changed: Int
    ) {
        // When the composer reports that nothing relevant changed and skipping is allowed, the
        // whole row body is skipped.
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(-2030985457)
        for (tag in tags.take(3)) {
            val invalid = composer.changed(onTagClick) or composer.changed(tag)
            var onClick = composer.rememberedValue()
            // A remembered value equal to Composer.Empty means nothing is stored yet, so the first
            // composition also creates a TagActionLambda.
            if (invalid || onClick == Composer.Empty) {
                onClick = TagActionLambda(receiver = onTagClick, p1 = tag)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            ColoredTagChip(tag, colors, onClick as () -> Unit, false, composer, 3072, 0)
        }
        composer.endReplaceGroup()

        // With three tags or fewer no button appears; for example, five tags show three chips and
        // a count of two.
        if (tags.size > 3) {
            composer.startReplaceGroup(-2030981681)
            // "+N more" label shown when only the first three tags fit
            val content = rememberComposableLambda(109627167, true, TagMoreCountText(tags = tags), composer)
            TextButton(onMoreClick, null, false, null, null, null, content, composer, 805306368, 510)
        } else {
            // The branch without a button still opens a group, so endReplaceGroup below always
            // closes one group.
            composer.startReplaceGroup(1464192651)
        }
        composer.endReplaceGroup()
    }
}
