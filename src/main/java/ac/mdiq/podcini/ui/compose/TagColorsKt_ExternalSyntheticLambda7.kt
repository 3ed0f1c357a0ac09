/*
 * Builds the body of the tag color dialog as one scrollable, vertically spaced column. The column
 * holds a preview chip for tagPath, an HSV picker, a hint, a brightness slider, a text field, a
 * radio row for the fallback color, a local hint and an optional save error. The picker, slider,
 * text field and radio row all get callbacks built from the same controller, hueState,
 * pickedColorState and brightnessState, so an edit made in one control is visible to the others.
 * The column node is opened first, the row node is opened and closed inside it, and the column is
 * closed last.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.decodeTagSegments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.scroll
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.github.skydoves.colorpicker.compose.BrightnessSlider
import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.HsvColorPicker

import studio.beldavan.podcini.R

/**
 * Content of the tag color picker dialog: tag chip preview, HSV picker, brightness slider,
 * hex input field and the option to fall back to the automatic/default color.
 */
class TagColorsKt_ExternalSyntheticLambda7(val tagPath: String, val tagColors: Map<String?, String?>, val contentLabel: String, val hueState: MutableIntState, val controller: ColorPickerController, val pickedColorState: MutableState<Boolean>, val brightnessState: MutableState<String>, val initialColor: Long, val hintText: String, val threshold: Float, val editable: Boolean, val selectedTags: Map<String?, String?>, val tagKey: String, val dialogVisible: MutableState<Boolean>, val saveFailed: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs only when the low bits of p2 don't mark the call as skippable, or when the
        // composer insists on running it. Otherwise skipToGroupEnd keeps the previous output.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            val scrollState = rememberScrollState(p1)
            // Scrolling is enabled so that all controls stay reachable on short screens.
            val modifier = Modifier.scroll(scrollState, true)
            val columnPolicy = columnMeasurePolicy(
                Arrangement.spacedBy(12.dp),
                Alignment.Companion.Start, p1, 6
            )
            // The key hash, the locals and the materialized modifier are read before the node is
            // started, so they describe this call site's position and not the child's.
            val compositeKeyHashCode = p1.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = p1.currentCompositionLocalMap
            val materializeModifier = p1.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            // With no applier present, invalidApplier aborts composition instead of emitting a
            // node nowhere.
            if (p1.applier == null) invalidApplier()
            p1.startReusableNode()
            // On first composition a new layout node is created; on later passes the existing one
            // is reused in place.
            if (p1.inserting) p1.createNode(constructor)
            else p1.useNode()

            // Each Updater.set writes to the node only when the value differs from the one already
            // applied, so recomposition with unchanged inputs doesn't touch the node.
            Updater<ComposeUiNode>(p1).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p1).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(p1).set(compositeKeyHashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(p1).set(materializeModifier, ComposeUiNode.SetModifier)
            // This callback has no inputs, so it is built once and then reused for the whole life
            // of this composition.
            var rememberedValue = p1.rememberedValue()
            if (rememberedValue === Composer.Empty) {
                rememberedValue = TagColorsKt_ExternalSyntheticLambda10(0.toByte())
                p1.updateRememberedValue(rememberedValue)
            }
            // The preview uses tagColors, so it shows the color stored for tagPath and not the
            // live picker value.
            ColoredTagChip(tagPath, tagColors, rememberedValue as () -> Unit, false, p1, 384, 8)
            // The picker is given a fixed height of 224dp, which keeps it square-ish on narrow
            // screens and stops it from growing inside the scrolling column.
            val modifierHeightIn = Modifier.Companion.fillMaxWidth().height(224.dp)
            // The non-short-circuit or makes every changed() call run on every pass. The composer
            // expects the same sequence of changed() checks each time, and skipping one would
            // misalign the slots that later checks read.
            val changed = p1.changed(contentLabel) or p1.changed(hueState)
            rememberedValue = p1.rememberedValue()
            if (changed || rememberedValue === Composer.Empty) {
                rememberedValue = TagColorsKt_ExternalSyntheticLambda11(contentLabel, hueState)
                p1.updateRememberedValue(rememberedValue)
            }
            // The semantics lambda reads contentLabel and hueState, so it is rebuilt when either
            // of them changes. That keeps the accessibility description in step with the hue.
            val modifierSemantics = modifierHeightIn.semantics(false, rememberedValue as (SemanticsPropertyReceiver) -> Unit)
            // The picker's color callback writes to hueState, pickedColorState and
            // brightnessState, so a new instance is made whenever any of those holders is
            // replaced.
            val changed2 = p1.changed(pickedColorState) or p1.changed(hueState) or p1.changed(brightnessState)
            rememberedValue = p1.rememberedValue()
            if (changed2 || rememberedValue === Composer.Empty) {
                rememberedValue = TagColorsKt_ExternalSyntheticLambda12(hueState, pickedColorState, brightnessState)
                p1.updateRememberedValue(rememberedValue)
            }
            val colorChanged = rememberedValue as (Any) -> Unit
            val pickerChanged = p1.changed(pickedColorState)
            rememberedValue = p1.rememberedValue()
            if (pickerChanged || rememberedValue === Composer.Empty) {
                rememberedValue = TagColorsKt_ExternalSyntheticLambda13(pickedColorState, 0.toByte())
                p1.updateRememberedValue(rememberedValue)
            }
            // Color(initialColor.toULong()) reinterprets the Long's bits as Color's packed value,
            // so initialColor must already be in that packed form. The slider below gets the same
            // initial color.
            HsvColorPicker(modifierSemantics, controller, false, colorChanged, null, rememberedValue as () -> Unit, null,
                Color(initialColor.toULong()), p1, 0)
            Text(hintText, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0
                , null, (p1.consume(LocalTypography) as Typography).labelLarge, p1, 0, 0, 131070)
            // The slider is 48dp high, which matches the minimum touch height used for the radio
            // row further down.
            val modifierHeightIn2 = Modifier.Companion.fillMaxWidth().height(48.dp)
            // The slider's semantics lambda captures hintText, threshold, dialogVisible,
            // controller and pickedColorState. It is rebuilt when any of these except
            // dialogVisible changes.
            val changed3 = p1.changed(hintText) or p1.changed(threshold) or p1.changed(pickedColorState)
            val changed4 = p1.changed(controller)
            rememberedValue = p1.rememberedValue()
            if ((changed3 or changed4) || rememberedValue === Composer.Empty) {
                rememberedValue = TagColorsKt_ExternalSyntheticLambda14(
                    hintText,
                    threshold, dialogVisible, controller, pickedColorState
                )
                p1.updateRememberedValue(rememberedValue)
            }
            val modifierSemantics2 = modifierHeightIn2.semantics(false, rememberedValue as (SemanticsPropertyReceiver) -> Unit)
            // The outline color of the current scheme is passed to the slider, so the slider
            // follows theme changes on recomposition.
            val outline = (p1.consume(LocalColorScheme) as ColorScheme).outline
            // The slider's change callback captures the same three states as the picker's, so both
            // controls update one shared color.
            val sliderChanged = p1.changed(pickedColorState) or p1.changed(hueState) or p1.changed(brightnessState)
            rememberedValue = p1.rememberedValue()
            if (sliderChanged || rememberedValue === Composer.Empty) {
                rememberedValue = TagColorsKt_ExternalSyntheticLambda15(hueState, pickedColorState, brightnessState)
                p1.updateRememberedValue(rememberedValue)
            }
            val brightnessChanged = rememberedValue as (Any) -> Unit
            // The slider's completion callback depends on pickedColorState alone and is rebuilt
            // only when that holder changes.
            val sliderDoneChanged = p1.changed(pickedColorState)
            rememberedValue = p1.rememberedValue()
            if (sliderDoneChanged || rememberedValue === Composer.Empty) {
                rememberedValue = TagColorsKt_ExternalSyntheticLambda16(pickedColorState)
                p1.updateRememberedValue(rememberedValue)
            }
            BrightnessSlider(modifierSemantics2,
                controller, 0.0F,
                1.0F, outline, 0.0F, 0, 0.0F, null, Color(
                    initialColor.toULong()
                ), null,
                brightnessChanged, rememberedValue as () -> Unit
                , null, p1, 3072)
            // The text field shows brightnessState.value. Its edit callback is the only place
            // shown here that receives the typed string.
            val value = brightnessState.value
            // While dialogVisible.value is true the text field is disabled, and the radio row
            // below is disabled in the same way.
            val dialogVisibleLocal = !dialogVisible.value
            val editableLocal = !editable
            // This content is passed only when editable is false. When editable is true, null is
            // passed instead.
            val input = if (!editable) ComposableSingletonsTagColorsKt.lambda_1196613175 else null
            // Characters capitalization upper-cases typed letters, for example a typed "ff00aa"
            // shows as "FF00AA". Done is used as the keyboard action.
            val keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters, imeAction = ImeAction.Done)
            val changed5 = p1.changed(brightnessState) or p1.changed(pickedColorState) or p1.changed(hueState) or p1.changed(controller)
            rememberedValue = p1.rememberedValue()
            if (changed5 || rememberedValue === Composer.Empty) {
                // The edit callback gets controller as well as the three states, so it can push a
                // typed value back into the picker.
                rememberedValue = TagColorsKt_ExternalSyntheticLambda17(controller,brightnessState,pickedColorState,hueState)
                p1.updateRememberedValue(rememberedValue)
            }
            OutlinedTextField(value, rememberedValue as (Any?) -> Unit, Modifier.Companion.fillMaxWidth(), dialogVisibleLocal, null
                , ComposableSingletonsTagColorsKt.lambda_893579120, null, null, null, ComposableSingletonsTagColorsKt.lambda_1929694015, input, editableLocal, null
                , keyboardOptions, null, true, 0, 0, null, null, p1, 1573248, 12779526, 8211376)
            val modifierHeightIn3 = Modifier.Companion.fillMaxWidth().heightIn(48.dp
            )
            // The row's selected flag mirrors pickedColorState.value directly; there is no
            // separate selection state.
            val selected = pickedColorState.value
            val enabled = !dialogVisible.value
            val role = Role.RadioButton
            // selectedTags is compared with changedInstance, by reference, so an equal but newly
            // created map still rebuilds the click callback.
            val changed6 = p1.changed(pickedColorState) or p1.changed(hueState) or p1.changed(tagPath) or
                    p1.changedInstance(selectedTags) or p1.changed(tagKey) or p1.changed(brightnessState) or
                    p1.changed(controller)
            rememberedValue = p1.rememberedValue()
            if (changed6 || rememberedValue === Composer.Empty) {
                rememberedValue = TagColorsKt_ExternalSyntheticLambda18(tagPath,selectedTags,tagKey,controller,pickedColorState,hueState,brightnessState)
                p1.updateRememberedValue(rememberedValue)
            }
            // The whole row is the clickable target with radio semantics. That makes tapping the
            // label work, and it is why the RadioButton is given no click handler.
            val modifierSelectable = modifierHeightIn3.selectable(selected, enabled, role, rememberedValue as () -> Unit)
            // Row children start at the left and are centered vertically against the 48dp minimum
            // height.
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, p1, 48)
            val compositeKeyHashCode2 = p1.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap2 = p1.currentCompositionLocalMap
            val materializeModifier2 = p1.materializeModifier(modifierSelectable)
            if (p1.applier == null) invalidApplier()
            p1.startReusableNode()
            // The constructor read for the column is reused for the row, since both are plain
            // layout nodes.
            if (p1.inserting) p1.createNode(constructor)
            else p1.useNode()

            Updater<ComposeUiNode>(p1).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p1).set(
                currentCompositionLocalMap2,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            Updater<ComposeUiNode>(p1).set(compositeKeyHashCode2, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(p1).set(materializeModifier2, ComposeUiNode.SetModifier)
            // The RadioButton only displays pickedColorState.value; clicks reach the row's
            // selectable modifier instead.
            RadioButton(pickedColorState.value, null, null, false, null, p1, 48)
            // Nested tags fall back to an automatic color, top-level tags to the default one
            val modeLabel = if ((decodeTagSegments(tagPath) ?: emptyList()).size > 1) stringResource(
                R.string.tag_color_automatic, p1) else stringResource(R.string.tag_color_default, p1)
            // A weight of 1 with fill makes the label take all the row width left after the radio
            // button.
            Text(modeLabel, LayoutWeightElement(1.0F, true)
                , 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null
                , null, p1, 0, 0, 262140)
            // This closes the row node. It must run before the following Text, or that hint would
            // be placed inside the row rather than the column.
            p1.endNode()
            // bodySmall keeps this explanatory line visually below the controls.
            Text(stringResource(R.string.tag_color_local_hint, p1), null, 0, 0, null
                , null, 0, null, 0, 0, false, 0, 0, null, (p1.consume(LocalTypography) as Typography).bodySmall, p1, 0, 0, 131070)
            // The two branches open replace groups with different keys, so the composer treats
            // showing and hiding the error as a change of group and not a mismatch of slots.
            if (saveFailed.value) {
                p1.startReplaceGroup(208546311)
                val stringResource2 = stringResource(R.string.tag_color_save_failed, p1)
                // The error message uses the scheme's error color so that it stands out from the
                // hint above it.
                val colorScheme = ((p1.consume(LocalColorScheme)) as ColorScheme).error
                Text(stringResource2, null, colorScheme, 0, null, null, 0, null, 0, 0, false, 0, 0
                    , null, null, p1, 0, 0, 262138)
            } else p1.startReplaceGroup(-2124909576)
            // One endReplaceGroup closes whichever group the branch opened.
            p1.endReplaceGroup()
            // This closes the column node opened at the start, ending the dialog body.
            p1.endNode()
        } else p1.skipToGroupEnd()
    }
}
