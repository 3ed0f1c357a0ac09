/*
 * Supplies a two-argument callback chosen by kind. Kind 0 draws the lyrics shift-range label as a
 * composable body. Any other kind saves a SelectionState as a flat list. That save path runs each
 * selected AnnotatedString through AnnotatedString.Saver in the given SaverScope, then breaks the
 * start and end anchors into plain values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.text.selection.SelectionState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import studio.beldavan.podcini.R

private val shiftRangeLabel: @Composable () -> Unit = { Text(stringResource(R.string.lyrics_shift_range)) }

class LyricsPanelLambda4(
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // Uses the same skip rule as LyricsPanelLambda17: with changed = 2 the composer skips
            // its group instead of emitting Text again.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // A composable lambda compiles to a (Composer, Int) -> Unit function
                @Suppress("UNCHECKED_CAST")
                (shiftRangeLabel as (Composer, Int) -> Unit)(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val saverScope = p1 as SaverScope
            val selectionState = p2 as SelectionState
            val selectedTexts = selectionState.selectedTexts
            // Each selected text is saved in order, so the list keeps the order of selectedTexts;
            // no selected texts gives an empty list.
            val value = selectedTexts.map { with(AnnotatedString.Saver) { saverScope.save(it) } }
            val selection = selectionState.selection
            // With no selection, every anchor value below becomes null through the safe calls, and
            // the result still has eight entries.
            val start = selection?.start
            val startOffset = start?.offset
            val startSelectableId = start?.selectableId
            // Directions are stored by enum name, so every entry is a plain value.
            val startDirection = start?.direction?.name
            val end = selection?.end
            val endOffset = end?.offset
            val endSelectableId = end?.selectableId
            val endDirection = end?.direction?.name
            // Positions are fixed: index 0 holds the texts, 1 to 3 the start offset, id and
            // direction, 4 to 6 the same for the end, and 7 handlesCrossed. Any reader must use
            // this order.
            listOf(value, startOffset, startSelectableId, startDirection, endOffset, endSelectableId, endDirection, selection?.handlesCrossed)
        }
    }
}
