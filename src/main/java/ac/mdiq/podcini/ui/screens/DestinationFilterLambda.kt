/*
 * Small function objects for the library screens: one turns a favourite toggle into a modified
 * destination for a preset callback, the other runs inside a Realm write to resolve episodes to
 * managed objects.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.ext.isManaged

private class DestinationFilterLambda(private val destination: LibraryDestination, private val onApplyPreset: (LibraryDestination) -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(newVal: Boolean) {
        // Both the destination and its filter are copied, so the original stays unchanged and only
        // isFavorite differs.
        onApplyPreset(destination.copy(filter = destination.filter.copy(favourite = newVal)))
    }
}

/**
 * Resolves [episodes] to their managed copies in [MutableRealm] (copying unmanaged ones that are not
 * stored yet), hands each to [onEpisode] and returns the ids of those that were handled.
 */
private class ManagedEpisodesLambda(private val episodes: List<Episode>, private val onEpisode: (Episode) -> Unit) : Function1<MutableRealm, List<Long>> {
    override fun invoke(realm: MutableRealm): List<Long> {
        val ids = episodes.map { it.id }
        // One IN query loads all stored episodes at once; for ids [4, 9] where only 4 is stored, 9
        // is copied in if unmanaged, else dropped.
        val stored = realm.query(Episode::class, "id IN \$0", ids).find()
        val storedById = stored.associateBy { it.id }
        return episodes.mapNotNull { episode ->
            val managed = storedById[episode.id]
                ?: if (!episode.isManaged()) realm.copyToRealm(episode, UpdatePolicy.ERROR) else null
            managed?.let {
                onEpisode(it)
                it.id
            }
        }
    }
}
