/*
 * Holds three two-argument callbacks: a composable body that emits a padded, evenly spaced column
 * holding each captured button slot, a setter that stores a date range on FacetsVM, and the save
 * half of a rememberSaveable saver for MutableState. The column body must start or reuse its
 * layout node, set its properties, emit its children and end the node in that fixed order, or the
 * composer's node tree goes out of step.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FacetsVM
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

// Several lambda bodies grouped into one class; classId picks the body to run.
class EpisodesVMLambda60(val captured: Any?, val classId: Byte): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val btnActionSlots = captured as ArrayList<Function2<Composer, Int, Unit>>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Because infix and binds tighter than !=, the first argument is (changed and 3)
                // != 2. So changed = 2 gives false and allows skipping to the group end, while
                // changed = 0 or 3 gives true.
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 1)) {
                    // Column with 8dp padding and 10dp spacing, emitted directly through the composer
                    val modifier = Modifier.padding(8.dp)
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(10.dp), Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is resolved against the current composition locals before it is
                    // stored on the node.
                    val materialized = composer.materializeModifier(modifier)
                    // Guards node emission against a composer that has no applier.
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    // While inserting, a new UI node is created; on recomposition the existing
                    // node is reused and only the properties set below are updated.
                    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor)
                    else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(2077638454)
                    // The slots are called between node start and endNode, so each becomes a child
                    // of this column; each slot is called with changed = 0.
                    for (b in btnActionSlots) b(composer, 0)
                    composer.endReplaceGroup()
                    composer.endNode()
                } else composer.skipToGroupEnd()
                return Unit
            }
            1.toByte() -> {
                val vm = captured as FacetsVM
                val start = p1 as Long
                val end = p2 as Long
                // The two Long bounds of the picked range are written to the view model start
                // first, as received.
                vm.historyStartDate = start
                vm.historyEndDate = end
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val saver = captured as Saver<Any?, Any>
                val scope = p1 as SaverScope
                @Suppress("UNCHECKED_CAST")
                val saveableState = p2 as MutableState<Any?>
                var result:ParcelableSnapshotMutableState<Any?>? = null
                // Only snapshot-backed state can be saved here, because its mutation policy is
                // carried into the parcelable state; any other MutableState implementation throws.
                if (saveableState is SnapshotMutableState<Any?>) {
                    val saved = saver.run { scope.save(saveableState.value) }
                    // A null result from the inner saver is wrapped too, so a null value is
                    // restored as null rather than as the initial value.
                    result = ParcelableSnapshotMutableState(saved, saveableState.policy)
                } else {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                return result
            }
        }
    }
}
