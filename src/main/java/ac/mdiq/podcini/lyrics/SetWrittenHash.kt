/*
 * Two one-method function objects: one stores the hash of the given lyrics text as a row's
 * writtenHash, and the other copies each received Timer into a Compose state.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Timer
import androidx.compose.runtime.MutableState

class SetWrittenHash(private val lrc: String) : (RecordingLyrics) -> Unit {
    override fun invoke(row: RecordingLyrics) {
        row.writtenHash = lyricHash(lrc)
    }
}

class TimerStateUpdater(private val state: MutableState<Timer>) : (Timer) -> Unit {
    override fun invoke(timer: Timer) {
        state.value = timer
    }
}
