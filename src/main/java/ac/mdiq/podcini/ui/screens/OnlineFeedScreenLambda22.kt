/*
 * Builds, for classId 0, a column with one checkbox row per usable entry of the view model's
 * feedOptions; any other classId writes an episode and an episode list into two mutable states.
 * The column remembers one nullable selected index that all rows share. Each row remembers its own
 * boolean edit flag, and the row's checkbox callback receives both of these, along with the row's
 * index, its option and the SnapshotStateMap. Nodes open with startReusableNode and close with
 * endNode in nesting order, so the column, row and inner row must stay balanced.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.MainActivityLayoutHelper
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

/**
 * classId picks the behaviour, and f0 and f1 are cast to different types in each branch, so a
 * caller must pair them with the matching classId.
 */
class OnlineFeedScreenLambda22(
        val f0: Any?,
        val f1: StateObject?,
        val classId: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (classId) {
            0.toByte() -> {
                val vm = f0 as OnlineFeedVM
                val mState = f1 as SnapshotStateMap<Int, String?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bits of changed tell the composer whether inputs may have changed; when
                // execution is not needed, skipToGroupEnd keeps the composition slots aligned.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Companion.Constructor
                    // Emitting a node needs an applier, so its absence is reported before any node
                    // is touched.
                    if (composer.applier == null) invalidApplier()
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is built from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    // These updates give the node its measure policy, composition locals, key hash
                    // and modifier. Updater.set writes only on insertion or when the value
                    // differs.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    MainActivityLayoutHelper.setCompositeKeyHash(compositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer,
                            ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The selection starts as null, so no row is checked on first display, and the
                    // same state object survives later recompositions.
                    var rememberedSelection = composer.rememberedValue()
                    if (rememberedSelection == Composer.Empty) {
                        rememberedSelection = mutableStateOf<Int?>(null)
                        composer.updateRememberedValue(rememberedSelection)
                    }
                    val mState1 = rememberedSelection as MutableState<Int?>
                    // The loop sits in its own replace group, so the number of rows can change
                    // between compositions without disturbing the slots that follow.
                    composer.startReplaceGroup(1139378824)
                    val options = vm.feedOptions
                    var i = 0
                    val size = options.size
                    while (i < size) {
                        val option = options[i]
                        // Example: options ["audio", "", "shorts", "video"] give rows only for
                        // indices 0 and 3. i stays the position in the full list, so selection
                        // values can skip filtered entries.
                        if (!option.isNullOrBlank() && option != "playlists" && option != "shorts") {
                            composer.startReplaceGroup(1139384723)
                            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                            val rowLocalMap = composer.currentCompositionLocalMap
                            val materialized2 = composer.materializeModifier(Modifier)
                            if (composer.applier == null) invalidApplier()
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                            MainActivityLayoutHelper.setCompositeKeyHash(rowKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer,
                                    ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                            Updater<ComposeUiNode>(composer).set(materialized2, ComposeUiNode.SetModifier)
                            // The inner row is nested inside the outer row and shifted 30dp from
                            // the start.
                            val paddedModifier = Modifier.padding(start = 30.dp)
                            val innerRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                            val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                            val innerLocalMap = composer.currentCompositionLocalMap
                            val materialized3 = composer.materializeModifier(paddedModifier)
                            if (composer.applier == null) invalidApplier()
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            Updater<ComposeUiNode>(composer).set(innerRowPolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(innerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                            MainActivityLayoutHelper.setCompositeKeyHash(innerKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer,
                                    ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                            Updater<ComposeUiNode>(composer).set(materialized3, ComposeUiNode.SetModifier)
                            // Each row keeps its own edit flag, starting false, because this
                            // remember sits inside that row's group.
                            var mEdit = composer.rememberedValue()
                            if (mEdit == Composer.Empty) {
                                mEdit = mutableStateOf(false)
                                composer.updateRememberedValue(mEdit)
                            }
                            val mEdit2 = mEdit as MutableState<Boolean>
                            // Only the row whose i equals the remembered selection shows as
                            // checked. With selection 3 in the example above, only "video" is
                            // checked.
                            val checked = mState1.value == i
                            // The non-short-circuit or calls changed for both i and option every
                            // time, which keeps slot use steady. The callback is rebuilt only when
                            // one of them changed or nothing was remembered yet.
                            val inputsChanged = composer.changed(i) or composer.changed(option)
                            val rememberedValue = composer.rememberedValue()
                            val onCheckedChange = if (!inputsChanged && rememberedValue != Composer.Empty) rememberedValue else {
                                OnlineFeedScreenLambda23(mState1, i, mState, option, mEdit2).also { composer.updateRememberedValue(it) }
                            }
                            Checkbox(checked, onCheckedChange as (Boolean) -> Unit, null, false, null, composer, 0, 60)
                            Text(option, Modifier.padding(start = 10.dp), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    (composer.consume(LocalTypography) as Typography).bodyLarge, composer, 48, 0, 131068)
                            // The first endNode closes the inner row and the second closes the
                            // outer row; the column's node is closed after the loop.
                            composer.endNode()
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            // A skipped option still opens and closes an empty group, so every
                            // index keeps the same group shape.
                            composer.startReplaceGroup(962086582)
                            composer.endReplaceGroup()
                        }
                        i++
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                     composer.skipToGroupEnd()
                }
            }
            else -> {
                (f0 as MutableState<Episode?>).value = p1 as Episode?
                (f1 as MutableState<List<Episode?>?>).value = p2 as List<Episode?>?
            }
        }
        return Unit
    }
}
