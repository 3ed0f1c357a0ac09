/*
 * Applies one batch tag edit inside a write transaction. Each episode's target tag list is handed
 * to MediaTagRepository.queue. The edited tags are then pushed into the recent-tags preference.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.applyTagSelection
import ac.mdiq.podcini.storage.model.canonicalTags
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.storage.model.storedTagMatches
import ac.mdiq.podcini.storage.model.tagIdentity
import io.github.zentelin.krdb.MutableRealm
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal class EditTagsLambda(private val episodeIds: Collection<Long>, private val overrideTags: Collection<String>?, private val replaceTags: Boolean,
        private val addTags: Collection<String>, private val removeTags: Collection<String>, private val metadata: Map<String, List<String>>) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        // distinct() stops a repeated id from being queued twice, and ids with no episode are
        // skipped.
        episodeIds.distinct().forEach { id ->
            val episode = realm.query(Episode::class, "id == $0", id).first().find() ?: return@forEach
            // overrideTags wins outright, replaceTags defers to applyTagSelection, and otherwise
            // tags matching any removeTags entry are dropped before addTags is appended.
            val target = overrideTags ?: if (replaceTags) applyTagSelection(episode.tags, addTags, removeTags)
            else episode.tags.filterNot { tag -> removeTags.any { storedTagMatches(tag, it, true) } }.plus(addTags)
            MediaTagRepository.queue(realm, episode, target, metadata)
        }
        // Keep the 30 most recently used tags, newest first, without duplicates
        realm.query(AppPrefs::class, "TRUEPREDICATE").first().find()?.also { settings ->
            val recent = runCatching { libraryJson.decodeFromString(ListSerializer(String.serializer()), settings.recentMediaTags) }.getOrDefault(emptyList())
            // New tags go in front, and distinctBy keeps the first occurrence, so a reused tag
            // moves forward; recent [a, b] with added [b] gives [b, a].
            settings.recentMediaTags = libraryJson.encodeToString(ListSerializer(String.serializer()), (canonicalTags(overrideTags ?: addTags) + recent).distinctBy(::tagIdentity).take(30))
        } ?: return null
        return Unit
    }
}
