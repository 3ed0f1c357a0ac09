/*
 * Runs the repository timing edit for the song's id with a worker lambda built from workId.
 */
package ac.mdiq.podcini.lyrics

suspend fun editTiming(song: Song, workId: String) {
    LyricsRepository.timingEdit(song.id, lyricsTimingWorkerLambda(workId))
}
