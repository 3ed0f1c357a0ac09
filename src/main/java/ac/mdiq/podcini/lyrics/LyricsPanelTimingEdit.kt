/*
 * Starts a timing edit for the song's lyrics, linked to workId.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.EpisodeScreenLambda11

suspend fun lyricsPanelTimingEdit(song: Song, workId: String) {
    LyricsRepository.timingEdit(song.id, EpisodeScreenLambda11(workId, 1))
}
