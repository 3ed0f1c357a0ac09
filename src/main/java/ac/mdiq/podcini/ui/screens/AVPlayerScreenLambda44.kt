/*
 * Disposable effect that attaches a new lifecycle observer to the owner's lifecycle and returns a
 * result holding both, so the pair can be detached together.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class AVPlayerScreenLambda44(private val owner: LifecycleOwner) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = AVPlayerScreenLambda57()
        owner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposeResult(owner, observer)
    }
}
