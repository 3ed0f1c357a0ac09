/*
 * Composes one row of a lazy list: a full-width padded Row layout node holding a clickable rounded
 * Surface that takes the row's remaining width and is labelled and filled with the title. The row
 * node is built by hand through the Composer. Shape and colour then come from the Material theme,
 * a semantics block and a click handler are remembered, and the title goes to the surface's
 * content lambda. rememberedValue reads slots by position, so reordering the remember blocks would
 * mix up their stored values.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Lazy item content that takes the item scope, the Composer and the change bits; the title is its
 * only input.
 */
class LibraryRowItemLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    val title: String

    constructor(title: String) {
        this.title = title
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // When shouldExecute allows skipping, the whole row is skipped and its previous output is
        // kept.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            // Children are spaced 8dp apart and centred vertically.
            val policy = RowKt.rowMeasurePolicy(
                Arrangement.SpacedAligned(8.dp, true, `Arrangement$$ExternalSyntheticLambda1`()),
                Alignment.CenterVertically, composer, 54
            )
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new LayoutNode is created. On recomposition the existing node is
            // reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor)
            } else {
                composer.useNode()
            }
            // Each set_impl writes only when inserting or when the value differs from the stored
            // one, so recompositions with the same policy, locals or modifier leave the node
            // untouched.
            Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
            val extraLarge = composer.consume(ShapesKt.LocalShapes).extraLarge
            val surfaceContainerHigh = composer.consume(ColorSchemeKt.LocalColorScheme).surfaceContainerHigh
            // Weight 1 with fill true makes the Surface take the row's remaining width.
            val element = LayoutWeightElement(1.0f, true)
            val titleChanged = composer.changed(this.title)
            var semanticsBlock = composer.rememberedValue()
            val empty = Composer.Empty
            // The semantics block is rebuilt whenever the title changes, so the accessibility
            // label never lags behind the displayed title; otherwise the remembered instance is
            // reused.
            if (titleChanged || semanticsBlock === empty) {
                semanticsBlock = TitleSemanticsLambda(this.title)
                composer.updateRememberedValue(semanticsBlock)
            }
            val surfaceModifier = element.semantics(false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit)
            var onClick = composer.rememberedValue()
            // The click handler depends on nothing, so it is created once and kept for the life of
            // this slot.
            if (onClick === empty) {
                onClick = LibraryRowClickLambda()
                composer.updateRememberedValue(onClick)
            }
            SurfaceKt.Surface_o_FOJdg(
                onClick as () -> Unit, surfaceModifier, false, extraLarge, surfaceContainerHigh, 0L, 0.0f,
                null, null,
                ComposableLambdaKt.rememberComposableLambda(
                    -1620993812, true,
                    LibraryRowSurfaceContentLambda(this.title), composer
                ), composer, 6, 996
            )
            // Closes the node opened by startReusableNode, so the Surface emitted above becomes
            // its child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
