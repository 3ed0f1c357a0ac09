/*
 * Picks one of two actions by classId. With id 0 it sets the shared state to true and then stores
 * the Float argument into the target float state. Any other id treats the state as a press holder
 * and the target as an interaction source, then builds and returns the imported onDispose object
 * from the two.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

public class ArchivePlayerKtExternalSyntheticLambda28(
    @JvmField public val classId: Byte,
    @JvmField public val state: MutableState<Any?>,
    @JvmField public val target: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every id other than 0, not only 1, falls through to the else branch.
        when (classId.toInt()) {
            0 -> {
                val mutableFloatState = target as MutableFloatState
                val floatValue = arg as Float
                // The flag becomes true on every call, whatever float arrives.
                state.value = true
                mutableFloatState.floatValue = floatValue
                return Unit
            }
            else -> {
                val mutableInteractionSource = target as MutableInteractionSource
                return `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`(
                    state as MutableState<PressInteraction.Press?>, mutableInteractionSource)
            }
        }
    }
}
