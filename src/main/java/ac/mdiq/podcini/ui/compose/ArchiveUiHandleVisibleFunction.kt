/*
 * A Function0 that, for id 0, sets a captured Boolean state to false. For any other id it asks a
 * captured OffsetProvider for its offset and returns true unless that offset is unspecified.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.MutableState

class ArchiveUiHandleVisibleFunction(val captured: Any, val classId: Byte) : Function0<Any> {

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
