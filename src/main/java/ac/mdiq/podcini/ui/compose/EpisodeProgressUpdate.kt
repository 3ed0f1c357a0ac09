/*
 * Applies one synced EpisodeAction to an Episode inside a Realm write, copying its positions,
 * played time, timestamp, favorite flag and play state. If the episode then counts as almost
 * ended, it is forced to PLAYED and its id is written into the shared ref.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.storage.specs.Rating
import ac.mdiq.podcini.sync.model.EpisodeAction
import ac.mdiq.podcini.ui.screens.prefscreens.EpisodeProgressReader
import ac.mdiq.podcini.utils.AppDiagnostics
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.internal.Ref

class EpisodeProgressUpdate(
    private val action: EpisodeAction,
    reader: EpisodeProgressReader,
    private val ref: Ref.LongRef
) {
    operator fun invoke(realm: MutableRealm, e: Episode) {
        // Each action time is multiplied by 1000 before storing, so a position of 90 becomes
        // 90000.
        e.startPosition = action.started * 1000
        e.position = action.position * 1000
        e.playedDuration = action.playedDuration * 1000
        // The action must carry a timestamp; a null one throws here.
        e.lastPlayedTime = action.timestamp!!
        // A non-favorite action resets the rating to UNRATED, replacing any earlier rating.
        e.setRatingFunction(if (action.isFavorite) Rating.SUPER else Rating.UNRATED)
        e.setPlayStateFunction(EpisodeState.fromCode(action.playState))
        // Tested after the new position is stored, so the synced values decide it and can override
        // the play state just copied.
        if (e.hasAlmostEnded()) {
            if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "EpisodeProgressReader", "Marking as played: $action", null)
            e.setPlayStateFunction(EpisodeState.PLAYED)
            // The ref is written only on this branch; otherwise it keeps the caller's value.
            ref.element = e.id
        } else {
            if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "EpisodeProgressReader",  "Setting position: $action", null)
        }
    }
}
