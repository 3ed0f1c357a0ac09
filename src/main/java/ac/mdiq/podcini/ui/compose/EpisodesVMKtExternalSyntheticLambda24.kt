/*
 * Size-change callback that converts the reported pixel height to dp with the captured density and
 * stores it. For example, 168 px at density 2.0 becomes 84.dp.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class EpisodesVMKtExternalSyntheticLambda24(
    val density: Density,
    val heightState: MutableState<Dp>
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        val topBarSize = obj as IntSize
        val height = topBarSize.height
        heightState.value = density.run { height.toDp() }
        return Unit
    }
}
