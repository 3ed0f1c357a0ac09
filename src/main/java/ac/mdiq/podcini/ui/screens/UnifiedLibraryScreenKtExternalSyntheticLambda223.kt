/*
 * Draws a row, padded 16 on every side, that holds a search icon followed by the text `f$0`, and
 * emits the row's layout node by hand. The measure policy, composition locals, key hash and
 * materialized modifier are worked out first. The node is then opened and those values are set on
 * it. Finally the icon and text are emitted as its children and the node is closed.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.material.icons.filled.SearchKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle

class UnifiedLibraryScreenKtExternalSyntheticLambda223(val `f$0`: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked by 3 equals 2, the body can be skipped. Changed 0 gives 0, so the
        // body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = PaddingKt.padding_3ABfNKs(Modifier, 16.0f)
            // Children are spaced 12 apart and centred vertically.
            val policy: RowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.SpacedAligned(12.0f, true,
                `Arrangement$$ExternalSyntheticLambda1`()), Alignment.CenterVertically, composer, 54)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            // Row layout node with a search icon followed by the text
            composer.startReusableNode()
            // On first composition a new LayoutNode is created. On later passes the existing node
            // is reused, so the setters below update it instead of building a fresh one.
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor)
            } else {
                composer.useNode()
            }
            // These setters must run after the node is opened and before any child is emitted,
            // because they apply to the current node.
            Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
            IconKt.Icon_ww6aTOc_2(SearchKt.getSearch(), null, null, 0L, composer, 48, 12)
            val bodyLarge: TextStyle = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyLarge
            TextKt.Text_Nvy7gAk(`f$0`, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyLarge, composer,
                0, 24960, 110590)
            // Closing the node here makes the icon and text its children. This call must pair with
            // startReusableNode above.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
