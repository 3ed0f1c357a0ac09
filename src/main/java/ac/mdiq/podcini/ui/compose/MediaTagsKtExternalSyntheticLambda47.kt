/*
 * Draws a FlowRow section of filter chips for choosing which tag kind a new tag is saved as. A
 * label text comes first, followed by one chip per kind in the listed order. A chip shows as
 * selected when the shared selected state equals its kind. Clicking a chip runs a remembered
 * MediaTagsKtExternalSyntheticLambda75 built from that kind and the same state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

internal class MediaTagsKtExternalSyntheticLambda47(
    private val selected: MutableState<TagKind?>
) : Function3<FlowRowScope, Composer, Int, Any?> {
    override fun invoke(p1: FlowRowScope, p2: Composer, p3: Int): Any? {
        val composer = p2
        var changed = p3
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(p1)) 4 else 2)
        }
        // Composer.shouldExecute decides whether this pass must emit content; otherwise the group
        // is skipped and the chips emitted earlier stay as they were.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            Text(stringResource(R.string.file_tags_save_new_in, composer), p1.align(Alignment.CenterVertically), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer.consume(LocalTypography).labelLarge, composer, 0, 0, 131068)
            for (kind in listOf(TagKind.CUSTOM, TagKind.GENRE, TagKind.MOOD)) {
                // Chip label chosen by the kind's enum position
                val labelRes = when (kind.ordinal) {
                    0 -> R.string.file_tags_genre
                    1 -> R.string.file_tags_mood
                    2 -> R.string.file_tags_tag_field
                    else -> throw NoWhenBranchMatchedException()
                }
                val isSelected = selected.value == kind
                // The click handler is rebuilt only when the selected state object or the kind
                // changes. Otherwise the cached instance is reused, so a chip does not get a new
                // handler on every recomposition.
                val invalid = composer.changed(selected) or composer.changed(kind.ordinal)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = MediaTagsKtExternalSyntheticLambda75(kind, selected, 0)
                    composer.updateRememberedValue(onClick)
                }
                // Each chip's label is wrapped with rememberComposableLambda so the text
                // composable for labelRes is kept across recompositions.
                FilterChip(
                    isSelected,
                    onClick as Function0<Unit>,
                    rememberComposableLambda(1069185307, true, MediaTagsKtExternalSyntheticLambda76(labelRes), composer),
                    null, false, null, null, null, null, null, null, composer, 384, 4088
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
