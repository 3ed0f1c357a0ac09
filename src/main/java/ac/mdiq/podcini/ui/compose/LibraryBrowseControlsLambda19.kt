/*
 * Acts as one of two lambdas, chosen by classId. With classId 0 it is column content: it places
 * the filter options from LibraryBrowseControlsLambda49 in a FlowRow, and those options report
 * through the shared text state. With any other classId it builds a text field's pointer modifier.
 * For that it keeps a coroutine scope and the press in progress across recompositions, ties a
 * disposable effect to the interaction source, and passes both to a pointer handler that also gets
 * the focus callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.text.`TextFieldPointerModifier_commonKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Merged lambda: classId 0 lays out the library filter options in a FlowRow,
 * any other classId builds the tap and press pointer modifier of a text field.
 */
class LibraryBrowseControlsLambda19(val first: Any?, val second: Any?, val classId: Byte): Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments arrive untyped and each branch casts them to the types it expects. If first
     * and second do not match the classId, the call fails with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when(classId) {
            0.toByte() -> {
                val filter = first as LibraryFilter
                val filterState = second as MutableState<String>
                p1 as ColumnScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                // The body runs unless the change bits, masked with 17, equal 16 and the composer
                // decides to skip.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Both arrangements space items 8 dp apart. The row content is remembered
                    // under a fixed key, so recomposition updates the same lambda with the current
                    // filter and state.
                    FlowRow(null, Arrangement.SpacedAligned(8.dp, true, `Arrangement$$ExternalSyntheticLambda1`()), Arrangement.SpacedAligned(8.dp, true, `Arrangement$$ExternalSyntheticLambda1`()), null, 0, 0, rememberComposableLambda(-527830949, true, LibraryBrowseControlsLambda49(filter, filterState), composer), composer, 1573296, 57)
                } else {
                    // Skipping still has to move past this group so that the slots read afterwards
                    // stay aligned.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val onFocusChanged = first as `TextFieldPointerModifier_commonKt$$ExternalSyntheticLambda1`
                val interactionSource = second as MutableInteractionSource
                p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                // Every remembered slot below sits inside this group and is read in a fixed order.
                // Each rememberedValue call therefore returns what the matching update stored in
                // the previous composition.
                composer.startReplaceGroup(-102778667)
                val empty = Composer.Empty
                var scopeValue = composer.rememberedValue()
                // Composer.Empty marks the first composition. The scope is built once from the
                // composer's apply context and then reused.
                if (scopeValue === empty) {
                    val rememberedScope = RememberedCoroutineScope(composer.applyCoroutineContext)
                    composer.updateRememberedValue(rememberedScope)
                    scopeValue = rememberedScope
                }
                val coroutineScope = scopeValue as CoroutineScope
                // Holds the press in progress, or null when there is none. The effect and the
                // pointer handler share it, so both see the same press.
                var pressValue = composer.rememberedValue()
                if (pressValue === empty) {
                    pressValue = mutableStateOf<PressInteraction.Press?>(null)
                    composer.updateRememberedValue(pressValue)
                }
                val pressInteraction = pressValue as MutableState<PressInteraction.Press?>
                // Keeping the focus callback in updated state lets the long-lived handler call the
                // newest callback without being rebuilt.
                val onFocusChangedState = rememberUpdatedState(onFocusChanged, composer)
                val sourceChanged = composer.changed(interactionSource)
                var effectValue = composer.rememberedValue()
                // The effect factory is rebuilt only when the interaction source changes, so each
                // source gets an effect bound to it.
                if (sourceChanged || effectValue === empty) {
                    effectValue = LibraryBrowseControlsLambda18(pressInteraction, interactionSource)
                    composer.updateRememberedValue(effectValue)
                }
                // The effect is keyed on the interaction source: a new source disposes the old
                // effect before the new one starts.
                DisposableEffect(interactionSource, effectValue as (DisposableEffectScope) -> DisposableEffectResult, composer)
                // A change to the scope, the source or the focus state object forces a new
                // handler; otherwise the stored handler is reused.
                val handlerChanged = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(onFocusChangedState)
                var handlerValue = composer.rememberedValue()
                if (handlerChanged || handlerValue === empty) {
                    handlerValue = `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`(coroutineScope, pressInteraction, interactionSource, onFocusChangedState)
                    composer.updateRememberedValue(handlerValue)
                }
                val pointerInputEventHandler = handlerValue as PointerInputEventHandler
                // Keying pointerInput on the interaction source restarts gesture handling when the
                // source changes. This branch returns the modifier, while the other branch returns
                // Unit.
                val result = Modifier.pointerInput(interactionSource, pointerInputEventHandler)
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
