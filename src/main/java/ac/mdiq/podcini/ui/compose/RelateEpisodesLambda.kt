/*
 * Links every selected episode to all the other selected ones through the given MutableRealm: the
 * selection's ids find the episodes, then each episode's related list gains every other episode,
 * with a debug record per pair when diagnostics are on.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics

import io.github.zentelin.krdb.MutableRealm

class RelateEpisodesLambda(private val selection: EpisodeSelection) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val realm = arg as MutableRealm
        val ids = selection.map { it.id }
        val episodes = realm.query(Episode::class, "id IN \$0", ids.toList()).find()
        // Link every selected episode to all the others
        episodes.forEach { e1 ->
            episodes.forEach { e2 ->
                if (e1.id != e2.id) {
                    if (AppDiagnostics.debugEnabled) {
                        AppDiagnostics.record("Debug", "EpisodesVM", "set related: ${e1.id} ${e2.id}", null)
                    }
                    e1.related.add(e2)
                }
            }
        }
        return Unit
    }
}
