/*
 * Either swaps two captured boolean states, or builds an enum descriptor for a captured
 * EnumSerializer under the captured serial name.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
class ArchiveUiLambda57(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val classId: Byte,
) : () -> Any {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> {
            (firstCaptured as MutableState<Boolean>).value = false
            (secondCaptured as MutableState<Boolean>).value = true
            Unit
        }

        else -> (firstCaptured as EnumSerializer<*>).run {
            val enumValues = values
            // Sized to the constant count; each constant's name is added in array order as a
            // non-optional element.
            EnumDescriptor(secondCaptured as String, enumValues.size).apply {
                enumValues.asIterable().forEach { addElement(it.name, false) }
            }
        }
    }
}
