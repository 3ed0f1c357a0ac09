/*
 * Commits edited title and artist into a copy of the song's tags, sets a flag and advances a step
 * index by one. It also sets the match state to "matches" so observers react together.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CommitEditedTags(private val song: Song, private val indexState: MutableIntState, private val titleState: MutableState<String>,
                          private val artistState: MutableState<String>, private val recordingState: MutableState<Recording>, private val flagState: MutableState<Boolean>,
                          private val matchState: MutableState<String>) : () -> Unit {
    override fun invoke() {
        val baseTags = song.tags
        // The first two copy arguments replace the matching tag properties with trimmed text, so "
        // Song " becomes "Song".
        val edited = baseTags.copy(titleState.value.trim(), artistState.value.trim())
        recordingState.value = edited
        flagState.value = true
        // The index is read and written in one step. Two calls move it forward by two.
        indexState.intValue = indexState.intValue + 1
        matchState.value = "matches"
    }
}
