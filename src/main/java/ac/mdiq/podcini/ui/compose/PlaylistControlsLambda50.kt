/*
 * Zero-argument callback that sets the captured boolean state to true. Every nonzero classId does
 * the same after casting the state to its parcelable snapshot type.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState

internal class PlaylistControlsLambda50(
		private val f0: MutableState<Boolean>,
		private val classId: Byte
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            f0.value = true
            Unit
        }
        else -> {
            (f0 as ParcelableSnapshotMutableState<Boolean>).value = true
            Unit
        }
    }
}
