/*
 * Runs as the body of a DisposableEffect: it registers a new lifecycle observer on the owner, then
 * returns a dispose result.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class OnDisposeEffect(
    private val owner: LifecycleOwner,
    private val vm: StatisticsVM
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = NoOpLifecycleObserver()
        owner.lifecycle.addObserver(observer)
        // The result receives the same observer instance that was registered just above, along
        // with the owner and view model.
        return StatisticsScreenOnDisposeResult(vm, owner, observer)
    }
}
