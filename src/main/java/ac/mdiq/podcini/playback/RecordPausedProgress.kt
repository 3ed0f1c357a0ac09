/*
 * Records a paused position, captured at construction, as the episode's playback progress.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.recordPlaybackProgress

import io.github.zentelin.krdb.MutableRealm

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class RecordPausedProgress(private val pausedPosition: Int) : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        // completionPercent is read from app preferences on each call, so a change made after
        // construction still takes effect.
        episode.recordPlaybackProgress(pausedPosition, appPrefsFlow.value.completionPercent)
    }
}
