/*
 * Lays out the player's transport content in one of three arrangements, chosen from the
 * constrained flag and the width the enclosing box offers. When not constrained, the content fills
 * a single full-width row with even spacing. When constrained and narrower than 352 dp, a column
 * stacks the transport row above an end-aligned row of listening mode controls. Otherwise one row
 * puts the content in a weighted inner row, then a short vertical divider, then the mode controls.
 * Every node is emitted between startReusableNode and endNode, and the closing calls must pair
 * with the opens so children nest where intended; content always receives RowScopeInstance.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.MainActivityOutline1
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.dp
import org.chromium.net.impl.zzey

/**
 * mode is passed unchanged to ListeningModeControls in both constrained layouts; the unconstrained
 * layout ignores it.
 */
class CurrentItemPlayerConstraintsContent(private val constrained: Boolean, private val content: ComposableLambdaImpl, private val mode: Int):
        Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(p1: BoxWithConstraintsScope, p2: Composer, p3: Int) {
        var flags = p3
        // When the caller left the bits for p1 unset, the composer is asked directly: a changed
        // scope records 4 and an unchanged one records 2.
        if (flags and 6 == 0) flags = flags or (if (p2.changed(p1)) 4 else 2)
        // Skipping is possible only when flags and 19 equals 18. For example, flags 2 or 16 gives
        // 18 and the composer may skip, while an unchanged scope without bit 16 gives 2 and the
        // body runs.
        if (p2.shouldExecute(flags and 19 != 18, flags and 1)) {
            // These node setters and the constructor are read once and shared by every node
            // emitted below.
            val setModifier = ComposeUiNode.SetModifier
            val applyOnDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            val spaceEvenly = Arrangement.SpaceEvenly
            val nodeConstructor = LayoutNode.Constructor
            val centerVertically = Alignment.CenterVertically
            if (!constrained) {
                p2.startReplaceGroup(1342490406)
                val fillWidth = Modifier.fillMaxWidth()
                val policy = RowKt.rowMeasurePolicy(spaceEvenly, centerVertically, p2, 54)
                val hash = p2.compositeKeyHashCode.hashCode()
                val locals = p2.currentCompositionLocalMap
                val modifier = p2.materializeModifier(fillWidth)
                // invalidApplier is reached only when the composer has no applier to build nodes
                // with.
                if (p2.applier == null) ComposablesKt.invalidApplier()
                p2.startReusableNode()
                // On the first composition a new LayoutNode is created; on later passes the
                // existing node at this position is reused, which is why the node sequence must
                // match across passes.
                if (p2.inserting) p2.createNode(nodeConstructor) else p2.useNode()
                zzey.set_impl(p2, policy, setMeasurePolicy)
                zzey.set_impl(p2, locals, setLocals)
                MainActivityOutline1.m(hash, p2, setCompositeKeyHash, p2, applyOnDeactivated)
                zzey.set_impl(p2, modifier, setModifier)
                // content runs after the node's setup and before endNode, so whatever it emits
                // becomes children of this row.
                content.invoke(RowScopeInstance, p2, 54)
                p2.endNode()
                p2.endReplaceGroup()
            } else if (p1.maxWidth.compareTo(352.dp) < 0) {
                // narrow layout: listening mode controls go below the transport row
                p2.startReplaceGroup(1342710692)
                // For example, a maxWidth of 320 dp compares below 352 dp and lands here. The two
                // rows below are children of this column, start-aligned and 8 dp apart.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Start, p2, 6)
                val columnHash = p2.compositeKeyHashCode.hashCode()
                val columnLocals = p2.currentCompositionLocalMap
                val columnModifier = p2.materializeModifier(Modifier)
                if (p2.applier == null) ComposablesKt.invalidApplier()
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(nodeConstructor) else p2.useNode()
                zzey.set_impl(p2, columnPolicy, setMeasurePolicy)
                zzey.set_impl(p2, columnLocals, setLocals)
                MainActivityOutline1.m(columnHash, p2, setCompositeKeyHash, p2, applyOnDeactivated)
                zzey.set_impl(p2, columnModifier, setModifier)

                // fillWidth is reused by the mode row, so both rows span the column's full width.
                val fillWidth = Modifier.fillMaxWidth()
                val transportPolicy = RowKt.rowMeasurePolicy(spaceEvenly, centerVertically, p2, 54)
                val transportHash = p2.compositeKeyHashCode.hashCode()
                val transportLocals = p2.currentCompositionLocalMap
                val transportModifier = p2.materializeModifier(fillWidth)
                if (p2.applier == null) ComposablesKt.invalidApplier()
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(nodeConstructor) else p2.useNode()
                zzey.set_impl(p2, transportPolicy, setMeasurePolicy)
                zzey.set_impl(p2, transportLocals, setLocals)
                MainActivityOutline1.m(transportHash, p2, setCompositeKeyHash, p2, applyOnDeactivated)
                zzey.set_impl(p2, transportModifier, setModifier)
                content.invoke(RowScopeInstance, p2, 54)
                // This endNode closes only the transport row, so the mode row that follows becomes
                // its sibling inside the column, not its child.
                p2.endNode()

                // Arrangement.End pushes the mode controls to the trailing edge of their
                // full-width row.
                val modePolicy = RowKt.rowMeasurePolicy(Arrangement.End, Alignment.Top, p2, 6)
                val modeHash = p2.compositeKeyHashCode.hashCode()
                val modeLocals = p2.currentCompositionLocalMap
                val modeModifier = p2.materializeModifier(fillWidth)
                if (p2.applier == null) ComposablesKt.invalidApplier()
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(nodeConstructor) else p2.useNode()
                zzey.set_impl(p2, modePolicy, setMeasurePolicy)
                zzey.set_impl(p2, modeLocals, setLocals)
                MainActivityOutline1.m(modeHash, p2, setCompositeKeyHash, p2, applyOnDeactivated)
                zzey.set_impl(p2, modeModifier, setModifier)
                ListeningModeControls(false, mode, false, p2, 0, 5)
                p2.endNode()
                // The second endNode closes the column opened at the start of this branch.
                p2.endNode()
                p2.endReplaceGroup()
            } else {
                // Reached for constrained boxes 352 dp or wider, for example 400 dp.
                p2.startReplaceGroup(1343128479)
                val fillWidth = Modifier.fillMaxWidth()
                // The outer row puts 12 dp between the inner row, the divider and the mode
                // controls.
                val outerPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(12.dp), centerVertically, p2, 54)
                val outerHash = p2.compositeKeyHashCode.hashCode()
                val outerLocals = p2.currentCompositionLocalMap
                val outerModifier = p2.materializeModifier(fillWidth)
                if (p2.applier == null) ComposablesKt.invalidApplier()
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(nodeConstructor) else p2.useNode()
                zzey.set_impl(p2, outerPolicy, setMeasurePolicy)
                zzey.set_impl(p2, outerLocals, setLocals)
                MainActivityOutline1.m(outerHash, p2, setCompositeKeyHash, p2, applyOnDeactivated)
                zzey.set_impl(p2, outerModifier, setModifier)

                // weight(1f) gives the inner row all the width left after the divider and mode
                // controls are measured, and SpaceBetween then spreads the content across it with
                // its first and last items at the edges.
                val weighted = with(RowScopeInstance) { Modifier.weight(1f) }
                val innerPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, p2, 54)
                val innerHash = p2.compositeKeyHashCode.hashCode()
                val innerLocals = p2.currentCompositionLocalMap
                val innerModifier = p2.materializeModifier(weighted)
                if (p2.applier == null) ComposablesKt.invalidApplier()
                p2.startReusableNode()
                if (p2.inserting) p2.createNode(nodeConstructor) else p2.useNode()
                zzey.set_impl(p2, innerPolicy, setMeasurePolicy)
                zzey.set_impl(p2, innerLocals, setLocals)
                MainActivityOutline1.m(innerHash, p2, setCompositeKeyHash, p2, applyOnDeactivated)
                zzey.set_impl(p2, innerModifier, setModifier)
                content.invoke(RowScopeInstance, p2, 54)
                p2.endNode()

                // The divider is 32 dp tall and drawn in the panel's on-color at 30% alpha, so it
                // stays fainter than the controls.
                DividerKt.VerticalDivider_9IZ8Weo(Modifier.height(32.dp), 0.dp,
                    getOnPlaybackPanelColor(p2).copy(alpha = 0.3f), p2, 6, 2)
                // The mode controls are emitted straight into the outer row after the divider, so
                // they keep their natural width.
                ListeningModeControls(false, mode, false, p2, 0, 5)
                // Only two nodes are opened in this branch, the outer and the inner row, so this
                // second endNode balances them.
                p2.endNode()
                p2.endReplaceGroup()
            }
        } else p2.skipToGroupEnd()
    }
}
