/*
 * With classId 0, it returns EpisodeLazyColumnOnDispose36 built on the shared Float state as the
 * result of a disposable effect; otherwise, it writes the received Float into that same state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda9(private val state: MutableState<Float>, private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                p1 as DisposableEffectScope
                return EpisodeLazyColumnOnDispose36(state)
            }
            else -> {
                state.value = p1 as Float
                return Unit
            }
        }
    }
}
