/*
 * Computes played percentages and folds each new playback position into an episode's position,
 * duration, played span, time spent and play state. recordPlaybackProgress calls completionReached
 * to choose between marking the episode played and moving it from new to in progress.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.storage.specs.EpisodeState
import kotlin.math.max

fun Episode.getPlayedPercentage(): Int? {
    if (duration <= 0) return null
    // Uses the furthest point reached, so seeking back never lowers the result, which is clamped
    // to 0..100.
    return (maxOf(playedPosition, position).toLong() * 100 / duration).coerceIn(0L, 100L).toInt()
}

internal fun Episode.recordPlaybackProgress(position: Int, threshold: Int, force: Boolean = false) {
    val now = nowInMillis()
    if (position < 0 && !force) return
    // A forced call treats the episode as finished; e.g. duration 0 and position -5 give 0.
    val p = if (force) max(duration, max(position, 0)) else position
    this.position = p
    if (duration > 0 || force) {
        if (p > duration) duration = p
    }
    playedPosition = maxOf(playedPosition, p)
    if (startPosition >= 0 && p > startPosition) {
        playedDuration = (playedDurationWhenStarted.toLong() + p - startPosition).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    if (startTime > 0) {
        var delta = now - startTime
        if (delta < 0) delta = 0L
        // A gap longer than three times the played duration (at least one minute) restarts timing;
        // e.g. playedDuration 30000 allows 180000 ms.
        if (delta > maxOf(playedDuration, 60_000).toLong() * 3) {
            startTime = now
            delta = 0L
        }
        timeSpent = timeSpentOnStart + delta
    }

    lastPlayedTime = now

    if (force || completionReached(p, duration, threshold)) {
        if (playbackCompletionTime == 0L || force) playbackCompletionTime = now
        // An episode set to forever, or set to again less than one duration ago, is not marked
        // played.
        if (playState != EpisodeState.FOREVER.code && !(playState == EpisodeState.AGAIN.code && (now - playStateSetTime) < duration))
            if (playState != EpisodeState.PLAYED.code) setPlayStateFunction(EpisodeState.PLAYED, playbackMLTime = now)
        this.position = if (force) 0 else position
        return
    }

    if (playState == EpisodeState.NEW.code) setPlayStateFunction(EpisodeState.PROGRESS, playbackMLTime = now)
}

fun completionReached(position: Int, duration: Int, threshold: Int): Boolean {
    // Threshold is clamped to 1..100 and products use Long to avoid overflow; e.g. position 45000,
    // duration 50000, threshold 90 gives 4500000 >= 4500000, true.
    return duration > 0 && position.toLong() * 100 >= duration.toLong() * threshold.coerceIn(1, 100)
}
