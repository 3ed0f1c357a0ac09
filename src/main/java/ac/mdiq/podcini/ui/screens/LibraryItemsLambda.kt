/*
 * Builds two kinds of lambdas. One is a realm write block that runs an action on the stored copies
 * of episodes. The other is a lazy-list block that shows one browse row per library type for a
 * destination.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.ext.isManaged

// Resolves each episode to its managed instance (copying unmanaged ones into the realm),
// applies onEpisode to it and returns the ids of the handled episodes
fun applyToManagedEpisodes(eps: List<Episode>, onEpisode: (Episode) -> Unit): MutableRealm.() -> List<Long> = {
    val epIds = eps.map { it.id }
    val managedEps = query(Episode::class, "id IN $0", epIds).find().associateBy { it.id }
    eps.mapNotNull { episode ->
        val managed = managedEps[episode.id] ?: if (!episode.isManaged()) copyToRealm(episode, UpdatePolicy.ERROR) else null
        // A null here means a managed episode whose id the query did not find. It is dropped, so
        // the returned id list can be shorter than eps.
        managed?.let {
            onEpisode(it)
            it.id
        }
    }
}

/**
 * Picks the library types for the destination. Tapping a row opens a copy of the destination with
 * libraryType set to that type.
 */
fun LibraryItemsLambda(destination: LibraryDestination, onOpen: (LibraryDestination) -> Unit): (LazyListScope.() -> Unit) = {
    val typesForDestination = when {
        // The tag check runs first, so a tag destination that also browses music still lists
        // podcasts and playlists, not albums.
        destination.section == "tag" -> listOf("items", "podcasts", "playlists")
        destination.browsesMusic -> listOf("items", "albums")
        else -> listOf("items", "podcasts", "albums")
    }
    items(typesForDestination) { type ->
        LibraryBrowseRow(type) { onOpen(destination.copy(group = type)) }
    }
}
