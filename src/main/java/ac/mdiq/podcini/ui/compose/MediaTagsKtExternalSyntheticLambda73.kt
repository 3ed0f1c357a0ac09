/*
 * Composable content for a flow row of tag chips. It reads an expanded flag from state, draws
 * chips for the visible tags, and adds a toggle button when there are more than three tags. Each
 * chip gets a remembered remove callback built from the tag, the full tag list and onTagsChange.
 * The toggle callback is built from the expanded state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.InputChip
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda

/** Shows the tags as chips, the first three only unless expanded, with a button to toggle the rest. */
class MediaTagsKtExternalSyntheticLambda73(
    val tags: List<*>,
    val expandedState: MutableState<*>,
    val onTagsChange: Function1<*, *>
) : Function3<FlowRowScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // This skip check looks at bits 0 and 4. With changed = 16 the masked value equals 16, so
        // the body may be skipped.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            composer.startReplaceGroup(-1215079678)
            val expanded = expandedState.value as Boolean
            val empty = Composer.Empty
            // When collapsed, at most three tags are shown: five tags show the first three, and
            // two tags show both.
            for (item in if (expanded) tags else tags.take(3)) {
                val tag = item as String
                val label = tagLabel(tag)
                // The remove callback is rebuilt when the callback, the list instance or the tag
                // changes, so it refers to the current list.
                val removeChanged = composer.changed(onTagsChange) or composer.changedInstance(tags) or composer.changed(tag)
                var onRemove = composer.rememberedValue()
                if (removeChanged || onRemove === empty) {
                    onRemove = MediaTagsKtExternalSyntheticLambda107(tag, tags, onTagsChange)
                    composer.updateRememberedValue(onRemove)
                }
                // Every chip is passed true as its selected flag, and its label and leading icon
                // both come from the same tagLabel result.
                InputChip(
                    true,
                    onRemove as () -> Unit,
                    rememberComposableLambda(981952572, true, MediaTagsKtExternalSyntheticLambda108(label, 0.toByte()), composer),
                    leadingIcon = rememberComposableLambda(775087809, true, MediaTagsKtExternalSyntheticLambda109(label), composer)
                )
            }
            composer.endReplaceGroup()
            // The toggle appears only with more than three tags, because with three or fewer the
            // collapsed view already shows them all.
            if (tags.size > 3) {
                composer.startReplaceGroup(-1215069094)
                val stateChanged = composer.changed(expandedState)
                var onToggle = composer.rememberedValue()
                // The toggle is rebuilt only when the expanded state object changes, not when its
                // value changes.
                if (stateChanged || onToggle === empty) {
                    onToggle = MediaTagsKtExternalSyntheticLambda110(expandedState, 0.toByte())
                    composer.updateRememberedValue(onToggle)
                }
                TextButton(
                    onToggle as () -> Unit,
                    content = rememberComposableLambda(1232166253, true, ArchiveUiKtExternalSyntheticLambda4(expandedState, 1.toByte()), composer)
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(987722317)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
