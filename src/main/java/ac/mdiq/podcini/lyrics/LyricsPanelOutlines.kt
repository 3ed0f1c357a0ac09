/*
 * Two standalone helpers: one creates an int state and stores it in a composer's remembered slot,
 * and the other appends a decoder's string form to a prefix.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import kotlinx.serialization.encoding.Decoder

/** Creates an int state and stores it as the composer's remembered value. */
fun rememberIntState(i: Int, composer: GapComposer): ParcelableSnapshotMutableIntState {
    val state = ParcelableSnapshotMutableIntState(i)
    composer.updateRememberedValue(state)
    return state
}

fun concatWithDecoder(s: String, decoder: Decoder): String {
    // append(Any) adds the decoder's toString() text after s.
    return StringBuilder(s).append(decoder).toString()
}
