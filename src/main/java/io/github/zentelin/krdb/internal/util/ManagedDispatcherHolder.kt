/*
 * Exposes the wrapped executor, which must be an ExecutorCoroutineDispatcherImpl, as the holder's
 * dispatcher and closes it on close(); any other type throws ClassCastException.
 */
package io.github.zentelin.krdb.internal.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl

class ManagedDispatcherHolder(private val executor: Any) : DispatcherHolder {
    override val dispatcher: CoroutineDispatcher
        get() = executor as ExecutorCoroutineDispatcherImpl

    override fun close() {
        (executor as ExecutorCoroutineDispatcherImpl).close()
    }
}
