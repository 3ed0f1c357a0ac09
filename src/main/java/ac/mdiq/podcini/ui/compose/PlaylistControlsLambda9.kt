/*
 * Implements three one-argument callbacks in one class, with classId choosing which body runs on
 * the captured f0 and the argument p. Id 0 stores a Boolean in a MutableState. Id 1 receives a
 * MutableRealm, so it runs in a write transaction, and resets the feed's NEW episodes. Any other
 * id refreshes selection handles for one selectable. Each branch casts f0 and p to the types its
 * body needs, so pairing a classId with the wrong objects throws ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.MutableRealm

class PlaylistControlsLambda9(private val f0: Any, private val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val mutableState = f0 as MutableState<Boolean>
                mutableState.value = p as Boolean
                return Unit
            }
            1.toByte() -> {
                val feed: Feed = f0 as Feed
                val realm = p as MutableRealm

                // Only auto-download queues whose filter has markExcludedPlayed set take part in
                // the exclusion pass.
                for (dleq in feed.autoDLEQs) {
                    if (dleq.autoDownloadFilter.markExcludedPlayed) {
                        // Terms are trimmed, lowercased and joined with AND, so an episode must
                        // contain every term. For example, " Trailer " and "Bonus" give ( (title
                        // contains[c] 'trailer') AND (title contains[c] 'bonus') ). An empty term
                        // list gives "" and the pass is skipped.
                        var excludeSQL = if (dleq.autoDownloadFilter.excludeTerms.isEmpty()) "" else {
                            val termClauses = dleq.autoDownloadFilter.excludeTerms.map { q ->
                                " (title contains[c] '${q.trim().lowercase().replace("\\", "\\\\").replace("'", "\\'")}') "
                            }
                            "( ${termClauses.joinToString(" AND ")} )"
                        }
                        if (excludeSQL.isNotBlank()) {
                            // The loop works in batches of 20 and stops only when a query returns
                            // nothing, so it relies on each update taking the episode out of NEW.
                            while (true) {
                                val episodesExcluded = realm.query(
                                    Episode::class,
                                    "feedId == ${feed.id} AND playState == ${EpisodeState.NEW.code} AND $excludeSQL LIMIT(20)"
                                ).find().toList()
                                if (episodesExcluded.isEmpty()) break
                                for (e in episodesExcluded) {
                                    e.setPlayStateFunction(EpisodeState.PLAYED)
                                }
                            }
                        }
                    }
                }
                // This runs after the exclusion pass, so excluded episodes are already PLAYED and
                // this query no longer matches them. Every episode still NEW then becomes
                // UNPLAYED.
                while (true) {
                    val episodesNew = realm.query(Episode::class,
                        "feedId == ${feed.id} AND playState == ${EpisodeState.NEW.code} LIMIT(20)"
                    ).find().toList()
                    if (episodesNew.isEmpty()) break
                    if (AppDiagnostics.debugEnabled) Logd("AutoDownloads", "run episodesNew: ${episodesNew.size}")
                    for (e in episodesNew) e.setPlayStateFunction(EpisodeState.UNPLAYED)
                }
                return Unit
            }
            else -> {
                val selectionManager = f0 as SelectionManager
                val selectableId = p as Long
                // An id with no subselection has no handles to move and is ignored.
                if (!selectionManager.selectionRegistrar.subselections.containsKey(selectableId)) {
                    return Unit
                }
                selectionManager.positionChangeState = Unit
                selectionManager.updateHandleOffsets()
                selectionManager.updateSelectionToolbar()
                return Unit
            }
        }
    }
}
