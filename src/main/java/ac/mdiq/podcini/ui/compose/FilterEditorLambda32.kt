/*
 * Builds composable content for two unrelated uses, chosen by classId. Case 0 renders a filter
 * option list: an optional "All" entry, then one entry per value/label pair. Any other classId
 * builds the text-field cursor modifier. Both cases keep every click handler, animation state and
 * draw lambda in the composer's remembered slots, so they are rebuilt only when their captured
 * inputs change. Start and end group calls must stay balanced on every branch so slot positions
 * line up between recompositions.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.`TextFieldCursorKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.text.`TextFieldCursorKt$cursor$1$1$1`
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

class FilterEditorLambda32(private val first: Any?, private val second: Any,
        private val third: Any, private val fourth: Any, private val classId: Byte)
        : Function3<Any, Any, Any, Any> {

    /**
     * Returns Unit for the option list and a Modifier for the cursor; scope is read as the base
     * Modifier only in the cursor branch.
     */
    override fun invoke(scope: Any, composer: Any, flags: Any): Any {
        val c = composer as Composer; val f = flags as Int

        return when (classId.toInt()) {
            0 -> {
                val tempAll = first as String?; val selected = second as Set<String>
                val onSelectionChange = third as ((Set<String>) -> Unit)
                val filterOptions = fourth as ArrayList<Pair<String, String>>
                // When the flags show unchanged inputs and skipping is allowed, the whole body is
                // skipped with skipToGroupEnd.
                if (c.shouldExecute(f and 17 != 16, f and 1)) {
                    // 1. Handle "All" Option
                    if (tempAll != null) {
                        // The two branches open different replace groups so their slots never mix;
                        // the empty else group keeps the endReplaceGroup below always matched.
                        c.startReplaceGroup(-756247696)
                        // "All" counts as selected exactly when no specific value is selected, so
                        // an empty selection means no filtering.
                        val isAllSelected = selected.equals(emptySet<String>())
                        val changed = c.changed(onSelectionChange) or c.changedInstance(emptySet<String>())
                        // The remembered handler is reused unless onSelectionChange changed or the
                        // slot is still empty; only then is a new one stored.
                        FilterOption(tempAll, isAllSelected, c.rememberedValue().let { if (changed || it == Composer.Empty) FilterEditorLambda4(onSelectionChange, 0).also {
                            c.updateRememberedValue(it)
                        } else it } as () -> Unit, c, 0)
                    } else c.startReplaceGroup(-1968775785)
                    c.endReplaceGroup()
                    // 2. Handle Specific Items
                    for ((value, label) in filterOptions) {
                        // Each pass reads the next remembered slot in turn, so cached handlers are
                        // matched to options by their position in filterOptions.
                        val isSelected = selected.contains(value)
                        // A handler is rebuilt when the callback, the selected set instance or
                        // this option's value changes, since all three are captured.
                        val changed = c.changed(onSelectionChange) or c.changedInstance(selected) or c.changed(value)
                        FilterOption(label, isSelected, c.rememberedValue().let { if (changed || it == Composer.Empty) FilterEditorLambda5(onSelectionChange, selected, value).also {
                            c.updateRememberedValue(it)
                        } else it } as () -> Unit, c, 0)
                    }
                } else c.skipToGroupEnd()
                Unit
            }
            else -> {
                val cursorColor = first as Brush; val textFieldState = second as LegacyTextFieldState
                val value = third as TextFieldValue; val offsetMapping = fourth as OffsetMapping
                val cursorModifier = scope as Modifier
                // 1. Blinking Logic Container
                c.startReplaceGroup(-84507373)
                // The blink setting is read from the composition local; a change recreates the
                // animation state below.
                val enableBlink = c.consume(LocalCursorBlinkEnabled) as Boolean
                val blinkChanged = c.changed(enableBlink)
                val cursorAnimationState = c.rememberedValue().let {
                    if (blinkChanged || it == Composer.Empty) CursorAnimationState(enableBlink).also {
                        c.updateRememberedValue(it)
                    } else it
                } as CursorAnimationState
                // 2. Drawing Logic
                // a solid cursor brush with the unspecified color is not drawn
                val drawCursor = !(cursorColor is SolidColor && cursorColor.value.value == 16uL)

                // The cursor is drawn only while both the window and the field have focus, no
                // range is selected (the selection is collapsed) and the brush is drawable;
                // otherwise the plain Modifier is returned.
                val cursorModifierResult =
                    if ((c.consume(LocalWindowInfo) as WindowInfo).isWindowFocused && textFieldState.hasFocus
                        && value.selection.collapsed && drawCursor) {
                        c.startReplaceGroup(-707487962)
                        val stateChanged = c.changedInstance(cursorAnimationState)
                        // The effect is keyed on the text and selection, so each edit or caret
                        // move cancels the running animation coroutine and starts a new one.
                        LaunchedEffect(value.annotatedString, value.selection, c.rememberedValue().let {
                            if (stateChanged || it == Composer.Empty) { `TextFieldCursorKt$cursor$1$1$1`(cursorAnimationState, null).also {
                                c.updateRememberedValue(it)
                            } } else it
                        } as suspend CoroutineScope.() -> Unit, c)

                        // The draw lambda captures all five values, so a change to any of them
                        // must replace the cached lambda.
                        val drawChanged = c.changedInstance(cursorAnimationState) or c.changedInstance(offsetMapping) or
                            c.changed(value) or c.changedInstance(textFieldState) or c.changed(cursorColor)
                        val drawModifier = cursorModifier.drawWithContent(c.rememberedValue().let {
                            if (drawChanged || it == Composer.Empty) `TextFieldCursorKt$$ExternalSyntheticLambda1`(cursorAnimationState, offsetMapping, value, textFieldState, cursorColor).also { c.updateRememberedValue(it) }
                            else it
                        } as ContentDrawScope.() -> Unit)
                        c.endReplaceGroup()
                        drawModifier
                    } else {
                        // An empty group keeps this branch's group nesting the same as the drawing
                        // branch.
                        c.startReplaceGroup(-705473241)
                        c.endReplaceGroup()
                        Modifier
                    }
                // Closes the group opened before the blink state was read.
                c.endReplaceGroup()
                cursorModifierResult
            }
        }
    }
}
