/*
 * Builds the entries of a dropdown menu for a library destination. When a tag callback is
 * supplied, it first shows the tag folder commands for the destination's tag, followed by a
 * divider. Two menu items always follow. Each click handler is remembered and rebuilt only when a
 * value it captures changes, and every handler receives the shared boolean state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda7`
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the library dropdown menu: optional tag folder commands followed by two menu items.
 */
class LibraryBrowseControlsLambda25(
    val onTagSelected: ((String) -> Unit)?,
    val destination: LibraryDestination,
    val state: MutableState<Boolean>,
    val onClick: () -> Unit,
    val coroutineScope: CoroutineScope,
    val flag: Boolean,
    val label: String
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        if (p2.shouldExecute((p3 and 17) != 16, p3 and 1)) {
            val onTagSelected2 = onTagSelected
            if (onTagSelected2 != null) {
                // The two branches use separate group keys, so the slot table stays consistent
                // when the tag callback appears or disappears between compositions. The empty
                // group in the else branch keeps that pairing.
                p2.startReplaceGroup(2030634441)
                val tag = destination.tag
                // Changes to the state or the tag callback rebuild the command handler, so it
                // never calls an outdated callback.
                val tagDirty = p2.changed(state) or p2.changed(onTagSelected2)
                var onTagCommand = p2.rememberedValue()
                if (tagDirty || onTagCommand === Composer.Empty) {
                    onTagCommand = `TextLinkScope$$ExternalSyntheticLambda7`(state, onTagSelected2)
                    p2.updateRememberedValue(onTagCommand)
                }
                TagFolderCommands(tag, onTagCommand as (String) -> Unit, p2, 0)
                HorizontalDivider(null, 0.0f, 0L, p2, 0, 7)
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(2030782435)
                p2.endReplaceGroup()
            }
            // The first item's handler captures the state and onClick, and is rebuilt when either
            // one changes.
            val dirty = p2.changed(state) or p2.changed(onClick)
            var onClickValue = p2.rememberedValue()
            if (dirty || onClickValue === Composer.Empty) {
                onClickValue = LibraryBrowseControlsLambda37(state, onClick)
                p2.updateRememberedValue(onClickValue)
            }
            val onClickAction = onClickValue as () -> Unit
            // This item's text comes from a fixed composable that is shared by every call.
            DropdownMenuItem(`ComposableSingletons$LibraryBrowseControlsKt`.`lambda$1730537327`, onClickAction, null, null, false, null, null, p2, 6, 508)
            val composableLambda = rememberComposableLambda(-2001882778, true, LibraryBrowseControlsLambda38(flag), p2)
            // The label handler captures flag, label, destination, scope and state, so a change to
            // any of them rebuilds it. The scope and the destination are compared by instance.
            val menuDirty = p2.changed(state) or p2.changedInstance(coroutineScope) or p2.changed(flag) or p2.changedInstance(destination)
            val labelDirty = p2.changed(label) or menuDirty
            var onLabelClick = p2.rememberedValue()
            if (labelDirty || onLabelClick === Composer.Empty) {
                val labelAction = LibraryBrowseControlsLambda39(flag, label, destination, coroutineScope, state)
                p2.updateRememberedValue(labelAction)
                onLabelClick = labelAction
            }

            DropdownMenuItem(composableLambda, onLabelClick as () -> Unit, null, null, false, null, null, p2, 6, 508)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
