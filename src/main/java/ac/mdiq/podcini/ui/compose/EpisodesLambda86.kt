/*
 * Acts as a no-argument callback chosen by classId: 0 clears a Boolean state and returns Unit, and
 * any other value reads a float producer and returns a Dp between 24 and 16.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.internal.`TextFieldImplKt$sam$androidx_compose_material3_internal_FloatProducer$0`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp

class EpisodesLambda86(private val value: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (value as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // lerp moves from 24 toward 16 as the fraction grows: 0 gives 24 dp, 0.5 gives 20
                // dp and 1 gives 16 dp.
                return Dp(lerp(24f, 16f, (value as `TextFieldImplKt$sam$androidx_compose_material3_internal_FloatProducer$0`).invoke()))
            }
        }
    }
}
