/*
 * Supplies an extractor factory that returns a single Ogg extractor, plus a static helper that
 * wraps an int in a parcelable snapshot state and hands it to the composer.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ogg.OggExtractor

class LyricsPanelState : ExtractorsFactory {
    /**
     * A new array and a new extractor are built on every call, so callers never share extractor
     * instances.
     */
    override fun createExtractors(): Array<Extractor> = arrayOf(OggExtractor())

    companion object {
        // Creates a new int state and stores it as the composer's remembered value
        @JvmStatic
        fun rememberIntState(value: Int, composer: GapComposer): ParcelableSnapshotMutableIntState {
            val state = ParcelableSnapshotMutableIntState(value)
            composer.updateRememberedValue(state)
            return state
        }
    }
}
