/*
 * Acts as a one-argument callback whose job depends on classId. With 0 it stores a measured size's
 * height, in dp, into a state; any other value updates a running float total.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref.FloatRef

class EpisodesVMKtExternalSyntheticLambda17(private val densityOrRef: Any?, private val stateOrCallback: Any?, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val density = densityOrRef as Density
                val state = stateOrCallback as MutableState<Dp>
                // Converts the pixel height through the captured Density, so 300 px at density 2.0
                // stores 150.dp.
                state.value = with(density) { (obj as IntSize).height.toDp() }
                Unit
            }
            else -> {
                val ref = densityOrRef as FloatRef
                val function = stateOrCallback as Function1<Float, Any?>
                // Subtracts the incoming delta before the callback runs, so a total of 10f after a
                // delta of 3f passes 7f on.
                ref.element -= obj as Float
                function(ref.element)
                Unit
            }
        }
    }
}
