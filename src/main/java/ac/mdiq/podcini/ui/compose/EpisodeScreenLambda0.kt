/*
 * Dispatches on classId between two one-argument callbacks: branch 0 attaches a lifecycle observer
 * for an episode for as long as a disposable effect lives, and any other classId stores or drops a
 * typeface result in a request cache. Each branch casts value1, value2 and p1 to the types it
 * expects, so values of any other type make the cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.LifecycleOwner

/** Shared body of two one-argument lambdas; [classId] picks which one runs. */
class EpisodeScreenLambda0(
    @JvmField val value1: Any?,
    @JvmField val value2: Any?,
    @JvmField val classId: Byte
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                // Observes the owner's lifecycle for the episode until the effect is disposed
                val owner = value1 as LifecycleOwner
                val episode = value2 as Episode
                val scope = p1 as DisposableEffectScope
                val observer = EpisodeScreenLambda24(episode)
                owner.lifecycle.addObserver(observer)
                // The dispose callback removes the same observer instance that was added, so the
                // observer is detached exactly when the effect leaves composition.
                return scope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
            }
            else -> {
                // Keeps a cacheable typeface result, drops the entry otherwise
                val cache = value1 as TypefaceRequestCache
                val request = value2 as TypefaceRequest
                val result = p1 as TypefaceResult
                // Holding cache.lock makes the put or remove one step with respect to any other
                // code that also locks cache.lock.
                synchronized(cache.lock) {
                    if (result.cacheable) cache.resultCache.put(request, result) else cache.resultCache.remove(request)
                }
                return Unit
            }
        }
    }
}
