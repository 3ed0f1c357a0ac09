/*
 * Marks the start of a playback run of an episode: the position, played duration and time spent
 * at that moment, which recordPlaybackProgress adds the run's progress to.
 */
package ac.mdiq.podcini.storage.model

fun Episode.setPlaybackStart() {
    startPosition = maxOf(position, 0)
    playedDurationWhenStarted = playedDuration
    timeSpentOnStart = timeSpent
    startTime = System.currentTimeMillis()
}
