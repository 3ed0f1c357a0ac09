/*
 * Adapts a function object to an androidx Observer that forwards each changed value to it.
 * Equality and hash code follow the wrapped function, so two adapters compare equal only when they
 * hold the identical function, for example when an observer is being removed.
 */
package ac.mdiq.podcini.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.collections.AbstractCollectionExternalSyntheticLambda0
import kotlin.jvm.internal.FunctionAdapter

class MainActivitySamAndroidxLifecycleObserver0(private val function: AbstractCollectionExternalSyntheticLambda0) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function === other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function
}
