/*
 * Composable content that draws a vertically scrollable column with one row per library section,
 * "home" first. Each row holds a radio button and a label, and the radio is selected when the
 * section equals f2.start. Tapping a row runs a SectionClickLambda built from f1, f0 and the
 * section name. That handler is remembered per row and rebuilt only when the section string or f0
 * changes. The node calls must stay balanced: each startReusableNode needs a matching endNode, and
 * the replace group must wrap the whole loop.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt

class LibrarySectionListLambda(private val f0: MutableState<Any?>, private val f1: MutableState<Any?>, private val f2: LibraryBrowsePreferences) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // The body runs unless the low two bits of changedFlags equal 2. For example, flags 2 lets
        // the composer skip if it can, while flags 0 or 3 always runs the body.
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            // The scroll state is remembered, so the column keeps its offset across
            // recompositions.
            val verticalScroll = ScrollKt.`scroll$default`(Modifier.Companion, ScrollKt.rememberScrollState(composer), true)
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
            // The key hash is stored on the node so saved state can be matched back to this
            // position.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifierKt.materializeModifier(composer, verticalScroll)
            // Building a node needs an applier; without one, invalidApplier aborts composition.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new LayoutNode is created. Later compositions reuse the
            // existing node, and the setters below only apply values that changed.
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater.`set-impl`(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.`set-impl`(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater.`set-impl`(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater.`reconcile-impl`(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.`set-impl`(composer, columnModifier, ComposeUiNode.SetModifier)
            // The replace group lets the number of rows differ between compositions without
            // misaligning remembered slots.
            composer.startReplaceGroup(-1671397828)
            // Rows are "home" followed by librarySections in order; if librarySections is empty,
            // only the home row appears.
            for (str in listOf("home") + librarySections) {
                val changed = composer.changed(str)
                val state = f0
                val invalid = changed or composer.changed(state)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered at this slot yet, so the first
                // composition always creates the handler.
                if (invalid || onClick === Composer.Empty) {
                    onClick = SectionClickLambda(f1, state, str)
                    composer.updateRememberedValue(onClick)
                }
                // The row fills the full width, so the whole line is tappable and not only the
                // text.
                val rowClickable = ClickableKt.`clickable-oSLSa3U$default`(SizeKt.FillWholeMaxWidth, false, null, null, onClick as () -> Any?, 15)
                val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, composer, 48)
                val rowCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowCompositionLocalMap = composer.currentCompositionLocalMap
                val rowModifier = ComposedModifierKt.materializeModifier(composer, rowClickable)
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.Constructor)
                } else {
                    composer.useNode()
                }
                Updater.`set-impl`(composer, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.`set-impl`(composer, rowCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater.`set-impl`(composer, rowCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater.`reconcile-impl`(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater.`set-impl`(composer, rowModifier, ComposeUiNode.SetModifier)
                // The radio button has no click handler of its own, so selection changes only
                // through the row click.
                RadioButtonKt.RadioButton(f2.start == str, null, null, false, null, composer, 48)
                // librarySectionLabel maps the section string to a string resource, which is
                // resolved for the current configuration.
                TextKt.`Text-Nvy7gAk`(StringResources_androidKt.stringResource(librarySectionLabel(str), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                // Closes this iteration's row node; skipping it would unbalance the node tree.
                composer.endNode()
            }
            composer.endReplaceGroup()
            // Closes the column node opened before the loop.
            composer.endNode()
        } else {
            // Nothing changed, so the whole group is skipped and the previous output kept.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
