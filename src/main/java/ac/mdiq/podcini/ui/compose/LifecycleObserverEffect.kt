/*
 * Used as a DisposableEffect body, it adds an observer to the owner's lifecycle that clears the
 * shared entryId when the owner pauses or is destroyed. It returns a result whose dispose()
 * removes that observer again, so the observer stays attached only while the effect is active.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverEffect(
    private val owner: LifecycleOwner
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (entryId != null && (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY)) {
                entryId = null
            }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
