/*
 * Draws one full-width row inside a lazy list. The row holds a clickable surface that opens the
 * library-only search, followed by a fixed-width single-choice segmented button group built from
 * preferences and onSelect. The row's layout node is emitted directly on the composer. Its measure
 * policy, composition locals, key hash and modifier are all set before any child is composed, and
 * endNode closes the node after the children.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.Shapes
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds the values that the row needs across recompositions: the accessibility text for the
 * surface, plus the preferences and callback that go to the segmented buttons.
 */
class UnifiedLibraryScreenKtExternalSyntheticLambda146(
    val description: String,
    val preferences: LibraryBrowsePreferences,
    val onSelect: Function1<Any?, Any?>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // The body runs only when shouldExecute approves, using bit 0 of intValue and the bits
        // masked by 0x11. For example, intValue 16 masks to 16, so the boolean passed is false and
        // the group may be skipped. Otherwise skipToGroupEnd keeps the output of the previous
        // composition.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            // The row fills the width, with 16 horizontal and 8 vertical padding. Its children are
            // spaced 8 apart and centred vertically.
            val modifier: Modifier = PaddingKt.padding_VpY3zN4(SizeKt.FillWholeMaxWidth, 16.0f, 8.0f)
            val policy: RowMeasurePolicy = RowKt.rowMeasurePolicy(
                Arrangement.SpacedAligned(8.0f, true, `Arrangement$$ExternalSyntheticLambda1`()),
                Alignment.CenterVertically, composer, 54
            )
            // The hash, the locals and the materialized modifier are read before the node starts,
            // so the values stored on it match this position in the composition.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
            // Emit the row layout node
            if (composer.applier == null) {
                // Emitting a node needs an applier; without one, invalidApplier is called and the
                // code throws before anything is created.
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On the first composition a new LayoutNode is created; on later passes the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            Updater.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, modifier1, ComposeUiNode.Companion.SetModifier)
            val extraLarge: CornerBasedShape = (composer.consume(ShapesKt.LocalShapes) as Shapes).extraLarge
            val surfaceContainerHigh: Long = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).surfaceContainerHigh
            // A weight of 1 with fill true gives the surface all the width that is left after the
            // 104-wide button group.
            val element = LayoutWeightElement(1.0f, true)
            val s = description
            val changed = composer.changed(s)
            var semanticsBlock = composer.rememberedValue()
            val empty = Composer.Empty
            // The semantics block is rebuilt only when description changes or nothing has been
            // remembered yet, so a new text updates the content description.
            if (changed || semanticsBlock === empty) {
                semanticsBlock = UnifiedLibraryScreenKtExternalSyntheticLambda172(s)
                composer.updateRememberedValue(semanticsBlock)
            }
            val modifier2: Modifier = SemanticsModifierKt.semantics(
                element, false, semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
            )
            var onClick = composer.rememberedValue()
            // The click handler captures nothing, so it is created once and never keyed.
            if (onClick === empty) {
                onClick = UnifiedLibraryScreenKtExternalSyntheticLambda173()
                composer.updateRememberedValue(onClick)
            }
            // The surface uses the theme's extraLarge shape and its surfaceContainerHigh colour.
            SurfaceKt.Surface_o_FOJdg(
                onClick as Function0<Unit>, modifier2, false, extraLarge, surfaceContainerHigh, 0L, 0.0f,
                null, null, `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$160506123`, composer, 6, 996
            )
            SegmentedButtonKt.SingleChoiceSegmentedButtonRow_uFdPcIQ(
                SizeKt.width_3ABfNKs(Modifier, 104.0f), 0.0f,
                ComposableLambdaKt.rememberComposableLambda(
                    681413441, true,
                    UnifiedLibraryScreenKtExternalSyntheticLambda174(preferences, onSelect), composer
                ), composer, 390, 2
            )
            // Closes the row node opened by startReusableNode; the two children above become its
            // contents.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
