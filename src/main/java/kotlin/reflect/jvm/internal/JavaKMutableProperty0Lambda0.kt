/*
 * Runs one of two captured no-argument callbacks chosen by classId. Id 0 builds a new Setter for a
 * captured JavaKMutableProperty0. Any other id sets a captured MutableState to true and returns
 * Unit.
 */
package kotlin.reflect.jvm.internal

import androidx.compose.runtime.MutableState

/**
 * Holds several no-argument lambdas in one class; [classId] selects which body runs.
 */
class JavaKMutableProperty0Lambda0(
    private val captured: Any?,
    private val classId: Byte,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val property = captured as JavaKMutableProperty0<Any?>
                return JavaKMutableProperty0.Setter(property)
            }
            else -> {
                (captured as MutableState<Any?>).value = true
                return Unit
            }
        }
    }
}
