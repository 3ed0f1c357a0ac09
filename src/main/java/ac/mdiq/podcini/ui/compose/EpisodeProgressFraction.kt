/*
 * Returns playback progress as a fraction of the episode duration, clamped to the range 0 to 1.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

class EpisodeProgressFraction(val
 position: Int, val episode: Episode) : Function0<Float> {
    override fun invoke(): Float {
        val duration = episode.duration
        // A duration below 1 is treated as 1; for example, a position of 45 with a duration of 90
        // gives 0.5.
        return (position.toFloat() / (if (duration < 1) 1 else duration)).coerceIn(0.0f, 1.0f)
    }
}
