/*
 * DisposableEffect body that creates a fresh EpisodesVMLambda39 observer and adds it to the
 * owner's lifecycle. It then returns an EpisodeLazyColumnOnDispose result that is given that same
 * owner and observer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

internal class EpisodesVMLambda28(private val owner: LifecycleOwner) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p: DisposableEffectScope): DisposableEffectResult {
        val observer =  EpisodesVMLambda39()
        owner.lifecycle.addObserver(observer)
        return EpisodeLazyColumnOnDispose(owner, observer)
    }
}
