/*
 * Links a selection of episodes to one another inside a database write. It loads the stored
 * episodes whose ids are in the selection, then adds every other loaded episode to each one's
 * related list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.TypedRealm

internal class RelateSelectionUpdate(private val selection: EpisodeSelection) : Function1<Any?, Any?> {
    override operator fun invoke(mutableRealm: Any?): Any? {
        // The argument must be a MutableRealm, that is, a write transaction; anything else throws
        // ClassCastException here.
        val realm: TypedRealm = mutableRealm as MutableRealm
        val results = realm.query(Episode::class, "id IN $0", selection.map { it.id }.toList()).find()
        // Each pair is linked in both directions, so n loaded episodes give n × (n − 1) adds; for
        // example, 3 episodes give 6. One loaded episode, or none, adds nothing.
        for (src in results) for (dst in results) if (src.id != dst.id) {
            if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "EpisodesVM", "set related: " + src.id + " " + dst.id, null)
            src.related.add(dst)
        }
        return Unit
    }
}
