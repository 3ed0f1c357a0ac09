/*
 * A single callback class that dispatches on a class id. Id 0 sets a boolean MutableState to false
 * and returns Unit. Any other id returns a LazyListState's total item count.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0

/**
 * The target's runtime type must match the id, otherwise the cast in invoke throws
 * ClassCastException.
 */
internal class UnifiedLibraryScreenLambda63(private val target: Any?, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }

            else -> {
                return (target as LazyListState).layoutInfo.totalItemsCount
            }
        }
    }
}
