/*
 * Small helpers: one concatenates a string with an encoder's text, and the other creates a
 * remembered int state for a composer.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import kotlinx.serialization.encoding.Encoder

object LyricsPanelKtExternalSyntheticOutline1 {
    @JvmStatic
    fun m(str: String, encoder: Encoder): String {
        // The encoder is appended through its toString, so the result is the prefix followed by
        // that text.
        return StringBuilder(str).append(encoder).toString()
    }

    // creates an int state and stores it as the composer's remembered value
    @JvmStatic
    fun m(value: Int, composer: GapComposer): ParcelableSnapshotMutableIntState {
        val state = ParcelableSnapshotMutableIntState(value)
        composer.updateRememberedValue(state)
        // The same state object that was stored is returned, so the caller can use it without
        // reading the remembered slot again.
        return state
    }
}
