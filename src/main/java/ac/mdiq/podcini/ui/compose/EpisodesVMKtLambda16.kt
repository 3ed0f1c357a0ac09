/*
 * Dispatches on classId between two unrelated bodies. With 0, it registers a lifecycle observer on
 * the captured LifecycleOwner and returns the disposable result. Any other value places the
 * captured Placeable at the origin of the given placement scope.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.LifecycleOwner

class EpisodesVMKtLambda16(private val captured: Any?, private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val owner = captured as LifecycleOwner
                p1 as DisposableEffectScope
                val observer = EpisodesVMKtLambda68()
                // Owner and observer are both handed to EpisodeLazyColumnOnDispose92 so the
                // returned object holds the same pair that was registered here.
                owner.lifecycle.addObserver(observer)
                return EpisodeLazyColumnOnDispose92(owner, observer)
            }
            else -> {
                val placeable = captured as Placeable
                with(p1 as Placeable.PlacementScope) { placeable.place(0, 0) }
                return Unit
            }
        }
    }
}
