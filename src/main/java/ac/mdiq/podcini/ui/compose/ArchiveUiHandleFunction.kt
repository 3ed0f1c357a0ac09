/*
 * A Function0 whose id 0 clears a captured Boolean state. Its other id calls provide() on a
 * captured OffsetProvider and returns, boxed as Any, whether that offset is specified.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.MutableState

class ArchiveUiHandleFunction(val captured: Any, val classId: Byte) : Function0<Any> {

    override operator fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // Sign bits masked off; the constant is the packed NaN pair of an unspecified offset.
                return ((captured as OffsetProvider).provide().packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
            }
        }
    }
}
