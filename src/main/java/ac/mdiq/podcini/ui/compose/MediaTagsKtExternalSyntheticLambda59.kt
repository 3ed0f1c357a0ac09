/*
 * Emits a titled panel: an outer column that holds a header row and a weighted content column. The
 * header shows the tags_label headline, then an icon button that runs onClick and is enabled
 * according to enabled. The content column takes the remaining height and hosts the captured
 * content lambda. Each layout node is created while the composer is inserting and reused
 * otherwise. Its measure policy, composition locals, key hash and modifier are then pushed through
 * an Updater before its children are emitted.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

internal class MediaTagsKtExternalSyntheticLambda59(
    private val content: ComposableLambdaImpl,
    private val onClick: Function0<Unit>,
    private val enabled: Boolean
) : Function2<Composer, Int, Any?> {
    override fun invoke(p1: Composer, p2: Int): Any? {
        val composer = p1
        // When the composer reports nothing to redo, the whole group is skipped and the nodes
        // built earlier stay as they are.
        if (composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start

            // Outer column node
            val columnPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            // The key hash, local map and materialized modifier are read before the node starts,
            // so they describe this position and are applied to the node right after it is created
            // or reused.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(Modifier)
            // Emitting a layout node needs an applier, so invalidApplier is called when none is
            // present.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            val nodeFactory = LayoutNode.Constructor
            // On first composition a new LayoutNode is built from the factory; on recomposition
            // the existing node at this slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
            val deactivatedAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            // reconcile applies its block on every pass, while set writes only when inserting or
            // when the value differs.
            Updater<ComposeUiNode>(composer).reconcile(deactivatedAssertion)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

            // Header row: title and action button
            val rowModifier = Modifier.fillMaxWidth().padding(24.dp, 8.dp, 8.dp, 8.dp)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(rowModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
            Updater<ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(deactivatedAssertion)
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            // LayoutWeightElement(1.0f, true) makes the title take all the width the button leaves
            // free, which pushes the button to the end of the row.
            Text(stringResource(R.string.tags_label, composer), LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer.consume(LocalTypography).headlineSmall, composer, 0, 0, 131068)
            // The icon drawn inside the button is the shared composable held by
            // ComposableSingletons$MediaTagsKt.
            IconButton(onClick, null, enabled, null, null, `ComposableSingletons$MediaTagsKt`.`lambda$469750927`, composer, 1572864, 58)
            // Closes the header row; the outer column stays open, so the content column below
            // becomes its second child.
            composer.endNode()

            // Content column filling the remaining height
            val contentModifier = with(ColumnScopeInstance) { Modifier.weight(1.0f) }
            val contentPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val contentKeyHash = composer.compositeKeyHashCode.hashCode()
            val contentLocalMap = composer.currentCompositionLocalMap
            val contentMaterialized = composer.materializeModifier(contentModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(contentLocalMap, setLocals)
            Updater<ComposeUiNode>(composer).set(contentKeyHash, setKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(deactivatedAssertion)
            Updater<ComposeUiNode>(composer).set(contentMaterialized, setModifier)
            // content runs with ColumnScopeInstance as its receiver, so the caller's items stack
            // from the top and align to the start edge.
            content.invoke(ColumnScopeInstance, composer, 6)
            composer.endNode()
            // The two endNode calls close the content column and then the outer column, matching
            // the startReusableNode calls above; dropping either would leave the node tree
            // unbalanced.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
