/*
 * Either sets a captured boolean state to false and then resolves a captured Lazy on the IO scope,
 * or builds a sealed polymorphic serial descriptor named by the captured string.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class ArchiveUiLambda47(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val classId: Byte,
) : () -> Any {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> {
            (firstCaptured as MutableState<Boolean>).value = false
            // Reading value inside runOnIOScope hands the Lazy's initializer to that scope; the
            // result is discarded.
            runOnIOScope { (secondCaptured as Lazy<*>).value }
            Unit
        }

        else -> buildSerialDescriptor(firstCaptured as String, PolymorphicKind.SEALED)
    }
}
