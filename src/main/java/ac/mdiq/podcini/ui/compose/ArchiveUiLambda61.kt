/*
 * Acts as a no-argument function that switches on a byte selector and casts its two untyped fields
 * to the types that branch needs, so a wrong pairing fails with a ClassCastException only when
 * invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

internal class ArchiveUiLambda61(
    private val first: Any,
    private val second: Any,
    private val classId: Byte
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> {
                val state = first as MutableState<Boolean>
                val state1 = second as MutableState<Boolean>
                // The first flag goes false before the second goes true; both are Compose states,
                // so their readers recompose.
                state.value = false
                state1.value = true
                Unit
            }
            1.toByte() -> {
                (first as SnapshotStateList<String>).remove(second as String)
                Unit
            }
            else -> {
                val ref = first as Ref.IntRef
                val operation = second as NumberSpanParserOperation<*>
                "Only found " + ref.element + " digits in a row, but need to parse " +
                    operation.whatThisExpects
            }
        }
    }
}
