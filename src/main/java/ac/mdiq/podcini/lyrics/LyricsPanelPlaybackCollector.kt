/*
 * Copies playback lookup results for one song into the panel's lookup and draft states unless a
 * forced refresh is set.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private suspend fun collectPlaybackResults(
    force: MutableState<Boolean>,
    song: Song,
    lookup: MutableState<Lookup>,
    draft: MutableState<Lyrics?>,
) {
    // With force set it returns at once. Otherwise it suspends while collecting, so it needs its
    // own coroutine.
    if (!force.value) {
        LyricsRepository.playbackResults.collect { result ->
            if (result.song != song) return@collect
            lookup.value = result.lookup
            draft.value = result.lyrics
        }
    }
}
