/*
 * The id picks a text-field change handler or a graphics-layer block. Id 0 stores each new
 * TextFieldValue into the captured state, and any other id sets the layer alpha from the state's
 * numeric value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.input.TextFieldValue

import kotlin.Unit

class EpisodesVMKtExternalSyntheticLambda38(private val state: State<*>, private val id: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val mutableState = state as MutableState<TextFieldValue>
                val value = obj as TextFieldValue
                mutableState.value = value
                return Unit
            }
            else -> {
                val graphicsLayerScope = obj as GraphicsLayerScope
                // The state must hold a Number here, so 0.5 gives half-transparent content; any
                // other value fails the cast.
                graphicsLayerScope.alpha = (state.value as Number).toFloat()
                return Unit
            }
        }
    }
}
