/*
 * Disposable-effect body that creates a new EpisodeObserver for each run and registers it on the
 * owner's lifecycle. It returns an EpisodeLazyColumnDispose built from that owner and observer as
 * the effect's disposal result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(private val owner: LifecycleOwner) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = EpisodeObserver()
        owner.lifecycle.addObserver(observer)
        return EpisodeLazyColumnDispose(owner, observer)
    }
}
