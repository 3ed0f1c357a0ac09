/*
 * Draws a column padded 16dp on every side, with 8dp between children, holding one full-width row
 * per Feed.AudioType entry. Each row is a Checkbox followed by the type's tag as text. The
 * selection comes from a String state remembered on first composition and seeded from tag, so
 * later changes to tag don't reset it. Each row's click handler receives the type, onChanged, that
 * local state and selectedTag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Lists every audio type as a row with a checkbox; the checked one is the type whose tag is selected.
class FeedsSettingsScreenTypeListContent(
    @JvmField val selectedTag: MutableState<String>,
    @JvmField val tag: String,
    @JvmField val onChanged: () -> Unit,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Bits of changed say whether the inputs are known unchanged. When they are and the
        // composer allows skipping, the body is skipped and the previous output stays.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var rememberedState = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot never written, so the state is created once and
            // recompositions read the same object back.
            if (rememberedState == empty) {
                rememberedState = mutableStateOf(tag)
                composer.updateRememberedValue(rememberedState)
            }
            val state = rememberedState as MutableState<String>
            val modifier = Modifier.padding(16.dp)
            val policy = columnMeasurePolicy(
                Arrangement.SpacedAligned(8.dp, true, `Arrangement$$ExternalSyntheticLambda1`() as (Int, LayoutDirection) -> Int),
                Alignment.Start,
            )
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            // invalidApplier stops with an error when there is no applier to receive the node.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            val inserting = composer.inserting
            val constructor = LayoutNode.Constructor
            // On first composition a new LayoutNode is created; afterwards the one already in this
            // slot is reused.
            if (inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Each Updater.set writes to the node only when inserting or when the value differs
            // from the one recorded last time, so an unchanged recomposition makes no node writes.
            Updater<ComposeUiNode>(composer).set(policy, setMeasurePolicy)
            val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(hashCode, setCompositeKeyHash)
            val applyOnDeactivatedNodeAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(composer).reconcile(applyOnDeactivatedNodeAssertion)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            composer.startReplaceGroup(-376961139)
            for (type in Feed.AudioType.entries) {
                val element = Modifier.fillMaxWidth()
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically)
                val rowHashCode = composer.compositeKeyHashCode.hashCode()
                val rowCompositionLocalMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materializeModifier(element)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowCompositionLocalMap, setResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(rowHashCode, setCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(applyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                // A row is checked when its tag equals the local state. If no tag matches, every
                // box is unchecked.
                val checked = type.tag == state.value
                val typeChanged = composer.changed(type.ordinal)
                val function = onChanged
                // The non-short-circuit or makes both changed calls run every time, which keeps
                // slot positions the same between compositions; with || the second call could be
                // skipped.
                val invalid = typeChanged or composer.changed(function)
                var onCheckedChange = composer.rememberedValue()
                // The handler is reused across recompositions unless the type's ordinal or
                // onChanged changed, so Checkbox doesn't receive a new lambda on every pass.
                if (invalid || onCheckedChange == empty) {
                    onCheckedChange = FeedsSettingsScreenLambda132(type, function, state, selectedTag)
                    composer.updateRememberedValue(onCheckedChange)
                }
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange as (Boolean) -> Unit,
                )
                Text(text = type.tag)
                // This closes the row's node; the endNode after the loop closes the column.
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
