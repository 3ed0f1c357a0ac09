/*
 * Serves two unrelated callbacks, and the constructor used decides which one runs. The
 * state-and-list constructor (tag 0) takes a picked index: it applies an edit built from that
 * index and the list to the edit state through runOnIOScope, then clears the text state. The
 * label-position constructor (tag 1) takes measured sizes, scales them by an animated factor and
 * stores them in a size state, unless the label sits above the field.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.animation.core.Transition
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size

class UnifiedLibraryScreenKtExternalSyntheticLambda20 : Function1<Any?, Any?> {

    /**
     * Holds the list for tag 0 or the label position for tag 1; the two state fields also swap
     * roles between the constructors.
     */
    private val captured: Any?
    private val mutableState: MutableState<*>
    private val state: State<*>
    private val classId: Byte

    constructor(position: TextFieldLabelPosition, animationState: Transition<*>.TransitionAnimationState<*, *>, sizeState: MutableState<*>) {
        this.classId = 1
        this.captured = position
        this.state = animationState
        this.mutableState = sizeState
    }

    constructor(editState: MutableState<*>, textState: MutableState<*>, list: ArrayList<*>) {
        this.classId = 0
        this.captured = list
        this.mutableState = editState
        this.state = textState
    }

    override fun invoke(argument: Any?): Any? {
        when (this.classId) {
            0.toByte() -> {
                val list = this.captured as ArrayList<*>
                val textState = this.state as MutableState<String>
                val index = argument as Int
                val edit = UnifiedLibraryScreenKtExternalSyntheticLambda51(index, list)
                val editState = this.mutableState as MutableState<Any?>
                runOnIOScope {
                    editState.value = edit(editState.value)
                }
                textState.value = ""
                return Unit
            }
            else -> {
                val position = this.captured as TextFieldLabelPosition
                val size = argument as Size
                // When the label sits above the field, the size state is left untouched.
                if (position is TextFieldLabelPosition.Above) return Unit

                // Scale the measured size by the animated factor and store it only when it changed
                val scaleXY: Float = (this.state.value as Number).toFloat()
                val newWidth: Float = size.width * scaleXY
                val newHeight: Float = size.height * scaleXY

                val sizeState = this.mutableState as MutableState<Size>
                val curSize: Size = sizeState.value
                // For example, a measured 100x40 with factor 0.5 gives 50x20, which is written
                // only if the state does not already hold exactly 50x20.
                if (curSize.width != newWidth ||
                        curSize.height != newHeight) sizeState.value = Size(newWidth, newHeight)
                return Unit
            }
        }
    }
}
