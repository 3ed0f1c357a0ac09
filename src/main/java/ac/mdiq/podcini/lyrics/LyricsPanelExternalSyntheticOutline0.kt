/*
 * Creates an int state with the given start value and stores it in the composer slot just read, so
 * the same state comes back on recomposition.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

object LyricsPanelExternalSyntheticOutline0 {
    /** Creates an int state and stores it as the composer's remembered value. */
    @JvmStatic
    fun rememberIntState(value: Int, composer: GapComposer): ParcelableSnapshotMutableIntState {
        val state = ParcelableSnapshotMutableIntState(value)
        composer.updateRememberedValue(state)
        return state
    }
}
