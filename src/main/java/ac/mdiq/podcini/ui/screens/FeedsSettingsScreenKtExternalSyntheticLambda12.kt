/*
 * Draws a padded, full-width column that lets the user pick one FeedType, or the automatic choice,
 * through a set of checkboxes, followed by a row with a cancel button and a confirm button. The
 * current pick lives in feedTypeState, which the checkbox rows read for their checked state and
 * pass to their change callbacks. The confirm callback receives confirmState, feedTypeState and
 * cancelState, and the cancel callback receives cancelState. Every layout node is built the same
 * way: start a reusable node, create it on first insertion or reuse it, set its measure policy,
 * composition locals, key hash and modifier, emit its children, then close it with endNode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.`MainActivity$$ExternalSyntheticOutline1`
import ac.mdiq.podcini.activity.`ShortcutsActivity$onInitialized$lambda$0$0$0$0$3$0$$inlined$itemsIndexed$default$3$$ExternalSyntheticOutline0`
import ac.mdiq.podcini.storage.specs.FeedType
import ac.mdiq.podcini.ui.compose.AppThemeKt
import ac.mdiq.podcini.ui.compose.`MediaTagsKt$$ExternalSyntheticLambda90`

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

import studio.beldavan.podcini.R

class FeedsSettingsScreenKtExternalSyntheticLambda12(
    val feedTypeState: MutableState<FeedType?>,
    val cancelState: MutableState<String?>,
    val confirmState: MutableState<Boolean>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // When the changed flags show that no work is needed, skipToGroupEnd keeps the column
        // emitted last time.
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            // The column fills the full width with 16dp padding on every side, and it stacks its
            // children from the top, aligned to the start.
            val modifier = PaddingKt.padding_3ABfNKs(SizeKt.FillWholeMaxWidth, 16.0f)
            val columnPolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Companion.Start,
                composer,
                0
            )
            val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
            // Without an applier there is no tree to attach nodes to, so invalidApplier stops with
            // an error before any node work begins.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            val inserting = composer.inserting
            val nodeFactory = LayoutNode.Constructor
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused, and the Updater calls below write only the values that
            // differ.
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
            val setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            Updater.set_impl(composer, currentCompositionLocalMap, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            val applyOnDeactivatedNodeAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            `MainActivity$$ExternalSyntheticOutline1`.m(
                hashCode,
                composer,
                setCompositeKeyHash,
                composer,
                applyOnDeactivatedNodeAssertion
            )
            val setModifier = ComposeUiNode.Companion.SetModifier
            Updater.set_impl(composer, materialized, setModifier)
            // The replace group wraps the loop, so the number of rows can change between
            // compositions without shifting the slots of the button row that follows.
            composer.startReplaceGroup(240998677)
            // One checkbox row per feed type; the trailing null entry stands for the automatic choice
            val iterator = FeedType.entries.plus(listOf(null)).iterator()
            val companion = Modifier.Companion
            val state = feedTypeState
            val empty = Composer.Companion.Empty
            val start = Arrangement.Start
            while (iterator.hasNext()) {
                val type = iterator.next()
                // Each row centers its checkbox and its label vertically.
                val rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.CenterVertically, composer, 48)
                val rowHashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val rowCompositionLocalMap = composer.currentCompositionLocalMap
                val rowModifier = ComposedModifierKt.materializeModifier(composer, companion)
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                Updater.set_impl(composer, rowCompositionLocalMap, setResolvedCompositionLocals)
                `MainActivity$$ExternalSyntheticOutline1`.m(
                    rowHashCode,
                    composer,
                    setCompositeKeyHash,
                    composer,
                    applyOnDeactivatedNodeAssertion
                )
                Updater.set_impl(composer, rowModifier, setModifier)
                // A row is checked when its type equals the stored value, so the null row is
                // checked when feedTypeState holds null. Since the entries are distinct, at most
                // one row is checked at a time.
                val selected = type == state.value
                // The callback slot is keyed on the type's ordinal, with -1 for null, so the
                // automatic row never shares a key with the entry at ordinal 0. The callback is
                // built once per position and rebuilt only if the type at that position changes.
                val changed = composer.changed(if (type == null) -1 else type.ordinal)
                var onCheckedChange = composer.rememberedValue()
                if (changed || onCheckedChange === empty) {
                    onCheckedChange = FeedsSettingsScreenKtExternalSyntheticLambda82(type, state)
                    composer.updateRememberedValue(onCheckedChange)
                }
                CheckboxKt.Checkbox(selected, onCheckedChange as (Boolean) -> Unit, null, false, null, composer, 0, 60)
                // FeedType rows show the enum's name as written, and only the null row reads the
                // archive_automatic string resource.
                var text: String? = if (type != null) type.name else null
                if (text == null) {
                    text = `ShortcutsActivity$onInitialized$lambda$0$0$0$0$3$0$$inlined$itemsIndexed$default$3$$ExternalSyntheticOutline0`.m(
                        composer,
                        829012410,
                        R.string.archive_automatic,
                        composer
                    )
                } else {
                    // This branch also opens a group under its own key, so switching between the
                    // two branches replaces one group instead of misaligning the slots that
                    // follow.
                    composer.startReplaceGroup(829011976)
                    composer.endReplaceGroup()
                }
                val bodyMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyMedium
                val textColor = AppThemeKt.getTextColor(composer)
                // Labels use bodyMedium from the current Typography and the theme's text color,
                // with 10dp of start padding to separate them from the checkbox.
                TextKt.Text_Nvy7gAk(
                    text,
                    PaddingKt.`padding_qDBjuR0$default`(companion, 10.0f, 0.0f, 0.0f, 0.0f, 14),
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyMedium,
                    composer,
                    48,
                    0,
                    131064
                )
                // Closes the row node opened at the top of this iteration.
                composer.endNode()
            }
            composer.endReplaceGroup()
            // The button row aligns its children to the top and starts its children at the leading
            // edge.
            val buttonRowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.Top, composer, 0)
            val buttonRowHashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val buttonRowCompositionLocalMap = composer.currentCompositionLocalMap
            val buttonRowModifier = ComposedModifierKt.materializeModifier(composer, companion)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, buttonRowPolicy, setMeasurePolicy)
            Updater.set_impl(composer, buttonRowCompositionLocalMap, setResolvedCompositionLocals)
            `MainActivity$$ExternalSyntheticOutline1`.m(
                buttonRowHashCode,
                composer,
                setCompositeKeyHash,
                composer,
                applyOnDeactivatedNodeAssertion
            )
            Updater.set_impl(composer, buttonRowModifier, setModifier)
            // The cancel callback is built on the first composition only and then reused. It is
            // made from cancelState and the byte 1, and no key here ever rebuilds it.
            var onCancel = composer.rememberedValue()
            if (onCancel === empty) {
                onCancel = `MediaTagsKt$$ExternalSyntheticLambda90`(cancelState, 1.toByte())
                composer.updateRememberedValue(onCancel)
            }
            ButtonKt.Button(
                onCancel as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                `ComposableSingletons$FeedsSettingsScreenKt`.`lambda$2131329566`,
                composer,
                805306374,
                510
            )
            // The spacer with weight 1 takes all the free width, which pushes the confirm button
            // to the far end of the row.
            SpacerKt.Spacer(composer, LayoutWeightElement(1.0f, true))
            var onConfirm = composer.rememberedValue()
            // The confirm callback is likewise built only once and keeps the three state objects
            // that were given on the first composition.
            if (onConfirm === empty) {
                onConfirm = FeedsSettingsScreenKtExternalSyntheticLambda84(confirmState, state, cancelState)
                composer.updateRememberedValue(onConfirm)
            }
            ButtonKt.Button(
                onConfirm as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                `ComposableSingletons$FeedsSettingsScreenKt`.`lambda$324814997`,
                composer,
                805306374,
                510
            )
            // The first endNode closes the button row, and the second closes the column opened at
            // the top.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
