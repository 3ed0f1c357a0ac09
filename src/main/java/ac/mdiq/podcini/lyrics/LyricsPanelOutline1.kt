/*
 * Small composition helpers: one creates an int state and stores it as the composer's remembered
 * value, and the other hashes a float with an addend and a multiplier.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

object LyricsPanelOutline1 {
    @JvmStatic
    fun rememberIntState(initial: Int, composer: GapComposer): ParcelableSnapshotMutableIntState {
        // The slot is written without reading rememberedValue first.
        val remember = ParcelableSnapshotMutableIntState(initial)
        composer.updateRememberedValue(remember)
        return remember
    }

    @JvmStatic
    fun combineHash(value: Float, addend: Int, multiplier: Int): Int {
        // Int arithmetic wraps on overflow.
        return (value.hashCode() + addend) * multiplier
    }
}
