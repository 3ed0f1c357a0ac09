/*
 * Meant to run with a MutableRealm for one feed, it moves every NEW episode of that feed out of
 * NEW. For each auto-download entry flagged markExcludedPlayed that has exclude terms, the NEW
 * episodes whose titles match them are set to PLAYED. Episodes still NEW after that are set to UNPLAYED.
 */
package ac.mdiq.podcini.automation

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd

import io.github.zentelin.krdb.MutableRealm

class FeedAutoDlRealmAction(private val feed: Feed): (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        for (dleq in feed.autoDLEQs) {
            if (dleq.autoDownloadFilter.markExcludedPlayed) {
                val afilter = dleq.autoDownloadFilter
                // With excludeTerms ["Foo ", " bar"], each term is trimmed and lowercased, giving
                // "(  (title contains[c] 'foo')  AND  (title contains[c] 'bar')  )"; an empty list
                // gives "".
                val excluded = if (afilter.excludeTerms.isEmpty()) ""
                else afilter.excludeTerms.map { it.trim().lowercase() }.map { term -> " (title contains[c] '${term.replace("\\", "\\\\").replace("'", "\\'")}') " }.joinToString(prefix = "( ", separator = " AND ", postfix = " )")
                if (excluded.isNotBlank()) {
                    // New episodes matching the exclude terms are processed in batches of 20 until none are left
                    var episodesNew = realm.query(Episode::class, "feedId == ${feed.id} AND playState == ${EpisodeState.NEW.code} AND $excluded LIMIT(20)").find().toList()
                    // The loop stops only when a query returns no excluded NEW episode of this feed.
                    while (episodesNew.isNotEmpty()) {
                        for (episode in episodesNew) episode.setPlayStateFunction(EpisodeState.PLAYED)
                        episodesNew = realm.query(Episode::class, "feedId == ${feed.id} AND playState == ${EpisodeState.NEW.code} AND $excluded LIMIT(20)").find().toList()
                    }
                }
            }
        }
        // Whatever is still NEW after the exclude step becomes UNPLAYED, 20 at a time.
        var episodesNew = realm.query(Episode::class, "feedId == ${feed.id} AND playState == ${EpisodeState.NEW.code} LIMIT(20)").find().toList()
        while (episodesNew.isNotEmpty()) {
            if (AppDiagnostics.debugEnabled) Logd("AutoDownloads", "run episodesNew: ${episodesNew.size}")
            for (episode in episodesNew) episode.setPlayStateFunction(EpisodeState.UNPLAYED)
            episodesNew = realm.query(Episode::class, "feedId == ${feed.id} AND playState == ${EpisodeState.NEW.code} LIMIT(20)").find().toList()
        }
    }
}
