/*
 * Dispatches one three-argument callback to one of two composable bodies chosen by classId, using
 * function and captured as that body's inputs. Id 0 draws a FilterChip for each non-local entry of
 * allVolumes, with p2 as the Composer and p3 as the changed flags. Any other id builds and returns
 * a pointerInput Modifier for a text field from a tap callback and a MutableInteractionSource.
 * Both bodies keep values in composer slots through rememberedValue and updateRememberedValue,
 * where Composer.Empty marks a slot not yet filled, so the calls must run in the same order on
 * every composition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Volume
import ac.mdiq.podcini.storage.model.allVolumes
import ac.mdiq.podcini.ui.compose.AppThemeKt

import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.`TextFieldPointerModifier_commonKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`
import androidx.compose.material3.ChipKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.runtime.SnapshotStateKt__SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt

import kotlinx.coroutines.CoroutineScope

class FeedsSettingsScreenKtExternalSyntheticLambda118(
    val function: Function<*>,
    val captured: Any?,
    val classId: Byte
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val id = classId
        val empty = Composer.Companion.Empty
        // Id 0 returns Unit after emitting UI, and every other id returns the Modifier it built.
        when (id.toInt()) {
            0 -> {
                val onSelect = function as () -> Unit
                val state = captured as MutableState<*>
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // When the composer reports there is nothing to redo, the else branch calls
                // skipToGroupEnd and the chips from the last composition stay in place.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The sorted copy is computed only on the first composition and then read back
                    // from its slot, so later changes to allVolumes are not picked up while this
                    // slot lives.
                    var sorted = composer.rememberedValue()
                    if (sorted === empty) {
                        sorted = allVolumes.sortedWith(
                            `FeedsSettingsScreenKt$FeedSettingsContent$lambda$39$0$0$2$SetVolume$4$0$5$0$$inlined$sortedBy$1`<Volume>()
                        )
                        composer.updateRememberedValue(sorted)
                    }
                    val list = sorted as List<Volume>
                    val size = list.size
                    for (i in 0 until size) {
                        // Each iteration opens a replace group with the same key and closes it in
                        // both branches, so the group count matches the loop count whether or not
                        // a chip is drawn.
                        composer.startReplaceGroup(936573614)
                        // Local volumes get no chip
                        if (list[i].isLocal) {
                            composer.endReplaceGroup()
                        } else {
                            // Chips are drawn unselected, with a 1dp border in the theme's border
                            // color.
                            val stroke = BorderStrokeKt.BorderStroke_cXLIe8U(1.0f, AppThemeKt.getBorderColor(composer))
                            // The click lambda captures list, i, onSelect and state. It is rebuilt
                            // when the list instance, the index or onSelect differs from the
                            // previous composition; otherwise the stored one is reused, so the
                            // chip keeps a stable callback.
                            val invalid = composer.changedInstance(list) or composer.changed(i) or
                                    composer.changed(onSelect)
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick === empty) {
                                onClick = FeedsSettingsScreenKtExternalSyntheticLambda166(list, i, onSelect, state)
                                composer.updateRememberedValue(onClick)
                            }
                            // The label is kept in a remembered composable lambda made from list
                            // and i.
                            ChipKt.FilterChip(
                                false,
                                onClick as () -> Unit,
                                ComposableLambdaKt.rememberComposableLambda(
                                    1429974887,
                                    true,
                                    FeedsSettingsScreenKtExternalSyntheticLambda167(list, i),
                                    composer
                                ),
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                stroke,
                                composer,
                                390,
                                3064
                            )
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Pointer input that tracks press interactions of a text field and forwards taps
                val onTap = function as `TextFieldPointerModifier_commonKt$$ExternalSyntheticLambda1`
                val interactionSource = captured as MutableInteractionSource
                val composer = p2 as Composer
                // The whole body sits in one replace group, so its four remembered slots stay
                // together at this position.
                composer.startReplaceGroup(-102778667)
                // The coroutine scope is created once from the composer's applyCoroutineContext
                // and then kept, so the pointer handler always gets the same scope for this
                // position.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    val applyCoroutineContext = composer.applyCoroutineContext
                    val rememberedScope = RememberedCoroutineScope(applyCoroutineContext)
                    composer.updateRememberedValue(rememberedScope)
                    scopeValue = rememberedScope
                }
                val coroutineScope = scopeValue as CoroutineScope
                // The press state starts as null, and the same MutableState object is handed to
                // both the disposable effect and the pointer handler.
                var pressValue = composer.rememberedValue()
                if (pressValue === empty) {
                    pressValue = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(pressValue)
                }
                val pressState = pressValue as MutableState<Any?>
                // Wrapping onTap in rememberUpdatedState lets the handler read the newest callback
                // through a state object, without being rebuilt when only onTap changes.
                val onTapState = SnapshotStateKt__SnapshotStateKt.rememberUpdatedState(onTap, composer)
                val changed = composer.changed(interactionSource)
                var effect = composer.rememberedValue()
                // The effect lambda is rebuilt only when interactionSource changes.
                // DisposableEffect is keyed on the same source, so a new source disposes the old
                // effect and starts one for the new source.
                if (changed || effect === empty) {
                    effect = `TextFieldPressGestureFilterKt$$ExternalSyntheticLambda0`(pressState, interactionSource)
                    composer.updateRememberedValue(effect)
                }
                EffectsKt.DisposableEffect(
                    interactionSource,
                    effect as (DisposableEffectScope) -> DisposableEffectResult,
                    composer
                )
                // The handler is rebuilt when the scope instance, the interaction source or the
                // onTapState object changes. Because onTapState is itself remembered, a new onTap
                // alone keeps the old handler.
                val invalid = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or
                        composer.changed(onTapState)
                var handler = composer.rememberedValue()
                if (invalid || handler === empty) {
                    handler = `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`(
                        coroutineScope,
                        pressState,
                        interactionSource,
                        onTapState
                    )
                    composer.updateRememberedValue(handler)
                }
                val pointerHandler = handler as PointerInputEventHandler
                // pointerInput is keyed on interactionSource, so swapping the source restarts
                // pointer handling on the returned Modifier.
                val result = SuspendingPointerInputFilterKt.pointerInput(
                    Modifier.Companion,
                    interactionSource,
                    pointerHandler
                )
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
