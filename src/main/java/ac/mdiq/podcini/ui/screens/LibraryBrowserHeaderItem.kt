/*
 * Draws one header row of the library browser: a right-arrow icon followed by a label for the
 * string at the given index. When that string matches the destination's tag, ignoring case, it is
 * shown as plain text through tagLeafLabel. Otherwise it becomes a TextButton whose remembered
 * click handler captures visit, destination and the string. The row is built by hand as a layout
 * node, so every node and replace group must open and close in the order shown.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.tagLeafLabel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier

class LibraryBrowserHeaderItem(
	private val destination: LibraryDestination,
	private val items: List<Any>,
	private val visit: (String?) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
        }
        // This uses the same dirty-bit test as the other items; when the body runs, a replace
        // group wraps the whole row.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val initial = items[itemIndex] as String

            composer.startReplaceGroup(1930171521)

            // Row layout node with vertically centered children
            val policy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            // The key hash, composition locals and materialized modifier are read before the node
            // opens, so the Updater below can write them into it.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A first composition creates a fresh ComposeUiNode; on recomposition the node already
            // in this slot is reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Each set writes its value into the node when inserting or when the value differs
            // from the one stored; reconcile runs the deactivated-node assertion before the
            // modifier is applied.
            Updater<ComposeUiNode>(composer).apply {
                set(policy, ComposeUiNode.SetMeasurePolicy)
                set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                set(modifier, ComposeUiNode.SetModifier)
            }

            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = composer.consume(LocalColorScheme).onSurfaceVariant,
                composer = composer,
                changed = 432,
                default = 0,
            )
            // For example, with destination.tag "News" the header "news" matches and renders as
            // plain text, while "Music" gets a button; a null tag matches no header.
            if (initial.equals(destination.tag, ignoreCase = true)) {
                // The two branches use different group keys, so switching between text and button
                // replaces that part of the tree instead of reusing its slots.
                composer.startReplaceGroup(-1666485593)

                // The label text is tagLeafLabel applied to the header string, padded 12 dp on
                // both sides.
                Text(
                    text = tagLeafLabel(initial, composer, 0),
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                    ),
                    style = composer.consume(LocalTypography).labelLarge,
                    composer = composer,
                    changed = 48,
                    changed1 = 0,
                    default = 131068,
                )

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1666481081)

                // Reuse the click handler while visit, destination and initial are unchanged
                val invalid = composer.changed(visit) or composer.changedInstance(destination) or composer.changed(initial)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = LibraryBrowserHeaderClick(
                        visit = visit,
                        destination = destination,
                        initial = initial,
                    )
                    composer.updateRememberedValue(onClick)
                }

                // The button content is a remembered composable lambda around
                // LibraryBrowserHeaderLabel for this string, so recomposition can reuse it.
                TextButton(
                    onClick = onClick as () -> Unit,
                    content = rememberComposableLambda(-402337891, true, LibraryBrowserHeaderLabel(initial), composer),
                    composer = composer,
                    changed = 0x30000000,
                    default = 510,
                )

                composer.endReplaceGroup()
            }
            // endNode closes the row node opened by startReusableNode; it must come after either
            // branch and before the outer group ends.
            composer.endNode()

            composer.endReplaceGroup()
        } else {
            // Skipping jumps past the whole group and leaves the node built earlier untouched.
            composer.skipToGroupEnd()
        }
    }
}
