/*
 * Draws a full-width row holding a label and a switch for the destination's includeNested flag. A
 * tap anywhere on the row calls persistDestination with a copy of destination carrying the new
 * includeNested value. The layout node is emitted directly through the composer, which sets the
 * measure policy, the locals, the key hash and the modifier before adding the children.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class UnifiedLibraryScreenLambda164(val checked: Boolean, val persistDestination: (LibraryDestination) -> Unit, val destination: LibraryDestination) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val role = Role.Switch
            // Uses or instead of || so both changed calls run on every pass; the handler is
            // rebuilt when either the callback or the destination instance differs.
            val inputsChanged = composer.changed(persistDestination) or composer.changedInstance(destination)
            var onValueChange = composer.rememberedValue()
            if (inputsChanged || onValueChange == Composer.Empty) {
                onValueChange = { includeNested: Boolean ->
                    persistDestination.invoke(destination.copy(includeNested = includeNested))
                    Unit
                }
                composer.updateRememberedValue(onValueChange)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = Modifier
                .toggleable(value = checked, role = role, onValueChange = onValueChange as (Boolean) -> Unit)
                .heightIn(min = 48.dp)
                .padding(horizontal = 16.dp, vertical = 4.dp)
            // Children are placed left to right with 12dp between them and centred vertically.
            val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(12.dp, Alignment.Start), Alignment.CenterVertically, composer, 54)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only updated.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Each set writes its value to the node only when the value differs from the last one
            // applied.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The label has weight 1 with fill, so it takes all the width the switch leaves and
            // pushes the switch to the row's end.
            Text(stringResource(R.string.browse_include_nested, composer), LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(LocalTypography) as Typography).titleSmall, composer, 0, 0, 131068)
            // The switch has no change handler of its own and only mirrors checked; taps reach the
            // toggleable row instead.
            Switch(checked, null, null, null, false, null, composer, 48, 124)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
