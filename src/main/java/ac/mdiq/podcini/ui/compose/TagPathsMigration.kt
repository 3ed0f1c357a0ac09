/*
 * Runs against a MutableRealm and rewrites every stored tag path and tag-based filter string into
 * the migrated form using the storage migrate helpers. This covers record tag sets, the episode
 * filters on feeds, auto-download entries and facet preferences, queue rules, and pinned library
 * destinations. Each tag collection is refilled in place with clear and addAll, so the collection
 * field itself is never reassigned.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FacetsPrefs
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.SubscriptionsPrefs
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.storage.tags.migrateEpisodeFilter
import ac.mdiq.podcini.storage.tags.migrateFilter
import ac.mdiq.podcini.storage.tags.migratePath
import ac.mdiq.podcini.storage.tags.migratePaths

import io.github.zentelin.krdb.MutableRealm

import kotlinx.serialization.encodeToString

// Rewrites the stored tag paths of all records and of the library preferences, then flags the migration as done.
internal class TagPathsMigration : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // If there is no AppPrefs record, nothing is rewritten and the migrated flag stays unset.
        val appPrefs = realm.query(AppPrefs::class, "TRUEPREDICATE").first().find() ?: return
        // The migrated set is built before clear, because clearing first would leave nothing to
        // migrate. Every tag collection below uses the same order.
        for (episode in realm.query(Episode::class, "TRUEPREDICATE").find()) {
            val migrated = episode.tags.migratePaths()
            episode.tags.clear()
            episode.tags.addAll(migrated)
        }
        for (feed in realm.query(Feed::class, "TRUEPREDICATE").find()) {
            val migratedTags = feed.tags.migratePaths()
            feed.tags.clear()
            feed.tags.addAll(migratedTags)
            feed.filterString = feed.filterString.migrateEpisodeFilter()
            for (autoDLEQ in feed.autoDLEQs) autoDLEQ.filterStringADL = autoDLEQ.filterStringADL.migrateEpisodeFilter()
        }
        for (prefs in realm.query(FacetsPrefs::class, "TRUEPREDICATE").find()) {
            // The keys are copied to a list first, so the loop does not walk the live key view
            // while values are reassigned. A missing value is treated as an empty filter.
            for (key in prefs.filtersMap.keys.toList()) prefs.filtersMap[key] = prefs.filtersMap[key].orEmpty().migrateEpisodeFilter()
        }
        for (queue in realm.query(PlayQueue::class, "TRUEPREDICATE").find()) {
            val migratedTags = queue.tags.migratePaths()
            queue.tags.clear()
            queue.tags.addAll(migratedTags)
            queue.ruleTag = queue.ruleTag.migratePath()
            // A rule filter that does not decode is left as it is.
            val filter = queue.ruleBrowseFilter.decodeLibraryFilter()
            if (filter != null) queue.ruleBrowseFilter = filter.migrateFilter().encode()
        }
        for (prefs in realm.query(SubscriptionsPrefs::class, "TRUEPREDICATE").find()) {
            val migratedTags = prefs.tagsSel.migratePaths()
            prefs.tagsSel.clear()
            prefs.tagsSel.addAll(migratedTags)
        }
        for (attribs in realm.query(AppAttribs::class, "TRUEPREDICATE").find()) {
            val migratedFeed = attribs.feedTagSet.migratePaths()
            attribs.feedTagSet.clear()
            attribs.feedTagSet.addAll(migratedFeed)
            val migratedEpisode = attribs.episodeTagSet.migratePaths()
            attribs.episodeTagSet.clear()
            attribs.episodeTagSet.addAll(migratedEpisode)
        }
        // Pins keep every field except their destination tag and filter, which are migrated.
        // emptyTags is migrated and stored back as a list.
        val prefs = appPrefs.libraryBrowsePreferences.decodeBrowsePreferences()
        appPrefs.libraryBrowsePreferences = libraryJson.encodeToString(
            prefs.copy(
                pins = prefs.pins.map { pin ->
                    pin.copy(destination = pin.destination.copy(tag = pin.destination.tag.migratePath(), filter = pin.destination.filter.migrateFilter()))
                },
                emptyTags = prefs.emptyTags.migratePaths().toList(),
            ),
        )
        // The flag is set last, after every record above has been rewritten.
        appPrefs.tagPathsMigrated = true
    }
}
