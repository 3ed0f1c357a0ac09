/*
 * Either releases an HttpClientEngine when a client's scope completes or puts a tag list into
 * library browse preferences. The byte chooses the branch, and the captured value is the engine or
 * the list to match.
 */
package io.ktor.client

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineBase
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CancellationException as CoroutineCancellationException

class HttpClientExternalSyntheticLambda0(value: Any, id: Byte) : Function1<Any?, Any?> {
    val classId: Byte
    val captured: Any

    init {
        captured = value
        classId = id
    }

    override fun invoke(p0: Any?): Any? {
        when(classId.toInt()) {
            0 -> {
                val engine = captured as HttpClientEngine
                val cause = p0 as Throwable?
                // The engine stays open while other clients still use it
                if (engine is HttpClientEngineBase && engine.clientRefCount.decrementAndGet() > 0) {
                    return Unit
                }
                if (cause == null) {
                    engine.close()
                } else {
                    // A cause that is already a CancellationException is passed on as is. Any
                    // other cause is wrapped as the cause of a new one.
                    engine.cancel(cause as? CancellationException ?: CoroutineCancellationException("Client scope is canceled", cause))
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                var selected = captured as List<String>
                // Returns the result of copy with selectedTags replaced by the captured list.
                return (p0 as LibraryBrowsePreferences).copy(selectedTags = selected)
            }
        }
    }
}
