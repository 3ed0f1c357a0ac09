/*
 * Composes one lazy-list row holding a single clickable Surface, and emits the row's layout node
 * by hand. It starts or reuses the node, pushes measure policy, composition locals, key hash and
 * modifier onto it, composes the Surface as its child and then ends the node. The Surface fills
 * the space left in the row, uses the theme's extraLarge shape and surfaceContainerHigh color, and
 * takes its semantics and content from s.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

internal class LibraryRowItem(private val s: String) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p0: LazyItemScope, p1: Composer, p2: Int) {
        // When the composer reports nothing changed and skipping is allowed, the else branch keeps
        // the earlier output.
        if (p1.shouldExecute((p2 and 17) != 16, p2 and 1)) {
            // Full-width padded row holding one clickable surface
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            // Children are spaced 8dp apart from the start edge and centered vertically.
            val rowMeasurePolicy = rowMeasurePolicy(
                Arrangement.spacedBy(8.dp, Alignment.Start),
                Alignment.CenterVertically,
                p1,
                54
            )
            val compositeKeyHash = p1.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = p1.currentCompositionLocalMap
            val materialized = p1.materializeModifier(modifier)
            // Only a real Applier can build UI nodes; anything else fails through invalidApplier.
            if (p1.applier !is Applier<*>) {
                invalidApplier()
            }
            p1.startReusableNode()
            // On first composition a fresh node is created; on recomposition the existing one is
            // reused.
            if (p1.inserting) {
                p1.createNode(ComposeUiNode.Constructor)
            } else {
                p1.useNode()
            }
            Updater<ComposeUiNode>(p1).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p1).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(p1).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
            val extraLarge = (p1.consume(LocalShapes) as Shapes).extraLarge
            val surfaceContainerHigh = (p1.consume(LocalColorScheme) as ColorScheme).surfaceContainerHigh
            // Weight 1 with fill true gives the Surface all the width left after other children
            // and spacing.
            val weight = LayoutWeightElement(1.0f, true)
            // The semantics block is rebuilt only when s changes, so it always reflects the
            // current s.
            val changed = p1.changed(s)
            var rememberedSemantics = p1.rememberedValue()
            if (changed || rememberedSemantics === Composer.Empty) {
                rememberedSemantics = LibraryRowSemantics(s)
                p1.updateRememberedValue(rememberedSemantics)
            }
            @Suppress("UNCHECKED_CAST")
            val surfaceModifier = weight.semantics(false, rememberedSemantics as SemanticsPropertyReceiver.() -> Unit)
            // Remembered values are read in slot order. This handler is created once, with no key,
            // and reused on every later recomposition.
            var onClick = p1.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = LibraryRowClick(0)
                p1.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            Surface(
                onClick as () -> Unit,
                surfaceModifier,
                false,
                extraLarge,
                surfaceContainerHigh,
                0L,
                0.0f,
                null,
                null,
                rememberComposableLambda(
                    -1620993812,
                    true,
                    LibrarySurfaceContent(s),
                    p1
                ),
                p1,
                6,
                996
            )
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            p1.endNode()
        } else {
            p1.skipToGroupEnd()
        }
    }
}
