/*
 * Adds the current speed value to the preset list if it is not already there, keeps the list
 * sorted ascending and saves it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshots.SnapshotStateList

class AddSpeedPresetAction(
    private val list: SnapshotStateList<Float>,
    private val state: MutableFloatState
) : () -> Unit {
    override fun invoke() {
        // The test uses exact float equality. A duplicate leaves the list unchanged and skips the
        // save.
        if (!list.contains(state.floatValue)) {
            list.add(state.floatValue)
            list.sort()
            setPlaybackSpeedArray(list)
        }
    }
}
