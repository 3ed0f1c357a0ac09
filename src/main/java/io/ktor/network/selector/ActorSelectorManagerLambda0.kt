/*
 * Wraps a target object and a selector byte as a one-argument function, and each call picks one of
 * three behaviours by that byte, so one class serves several different callbacks.
 */
package io.ktor.network.selector

import ac.mdiq.podcini.ui.screens.libraryBrowserOnDispose
import ac.mdiq.podcini.utils.PerformanceJourney
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.DisposableEffectScope

class ActorSelectorManagerLambda0(private val target: Any, private val classId: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (classId.toInt()) {
            // A non-null throwable closes the ActorSelectorManager target, a null one does
            // nothing, and both paths return Unit.
            0 -> { val cause = p1 as Throwable?
                if (cause!= null) {
                    (target as ActorSelectorManager).close()
                }
                Unit
            }
            1 -> (target as PerformanceJourney).libraryBrowserOnDispose(p1 as DisposableEffectScope)
            else -> SwipeToDismissBoxState(p1 as SwipeToDismissBoxValue, target as (Float) -> Float)
        }
}
