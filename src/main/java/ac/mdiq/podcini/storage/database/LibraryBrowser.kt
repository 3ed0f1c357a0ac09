/*
 * The library catalogue shared by the browse screens: one snapshot of feeds, playlists, per-episode
 * facets, creators, albums and tag paths with their counts, kept current by
 * incrementalLibraryCatalogue over the database. libraryCatalogueFlow hands out a single shared
 * flow started in catalogueScope on first use; a failing build publishes a failed catalogue and
 * waits for a signal on catalogueRetry to start again. AppConfig.destroy cancels the scope and
 * drops the shared flow and its database under this file's class lock, which
 * libraryCatalogueFlow also holds while it creates them.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryMedia
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.utils.Loge

import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.notifications.ResultsChange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

private const val TAG = "LibraryBrowser"

/**
 * One snapshot of the library. loaded is false only for the empty placeholder shown before the
 * first build; failed marks a build that threw.
 */
data class LibraryCatalogue(
    val feeds: List<Feed> = emptyList(),
    val playlists: List<PlayQueue> = emptyList(),
    val facets: Map<Long, LibraryMedia> = emptyMap(),
    val creators: List<LibraryCreator> = emptyList(),
    val albums: List<LibraryAlbum> = emptyList(),
    val tags: List<String> = emptyList(),
    val loaded: Boolean = false,
    val failed: Boolean = false,
    val tagCounts: Map<String, Int> = emptyMap(),
)

/** The events incrementalLibraryCatalogue merges; each replaces the latest value of its kind. */
sealed interface AggregateEvent {
    class Media(val change: ResultsChange<Episode>) : AggregateEvent
    class Feeds(val items: List<Feed>) : AggregateEvent
    class Lists(val items: List<PlayQueue>) : AggregateEvent
    data class Preferences(val completion: Int, val tags: List<String>) : AggregateEvent
}

/** Scope of the shared catalogue build; cancelled by AppConfig.destroy. */
val catalogueScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/** A signal here restarts a catalogue build that failed. */
val catalogueRetry = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

/** The shared catalogue flow, created by the first libraryCatalogueFlow call. */
var sharedCatalogue: StateFlow<LibraryCatalogue>? = null

/** The database the shared catalogue reads. */
var catalogueDatabase: Realm? = null

/** The completion threshold and the kept empty tags, the preferences the catalogue depends on. */
private fun cataloguePreferences(): Flow<Pair<Int, List<String>>> = appPrefsFlow.map { prefs ->
    prefs.completionPercent to decodeBrowsePreferences(prefs.libraryBrowsePreferences).emptyTags
}

@OptIn(ExperimentalCoroutinesApi::class)
private fun startCatalogue(database: Realm): StateFlow<LibraryCatalogue> =
    catalogueRetry.onStart { emit(Unit) }.flatMapLatest {
        incrementalLibraryCatalogue(database, cataloguePreferences()).catch { e ->
            Loge(TAG, "library catalogue failed: ${e.message}")
            emit(LibraryCatalogue(loaded = true, failed = true))
        }
    }.stateIn(catalogueScope, SharingStarted.WhileSubscribed(5_000), LibraryCatalogue())

/** The shared, always current library catalogue; starts with an empty, not yet loaded one. */
@Synchronized
fun libraryCatalogueFlow(): Flow<LibraryCatalogue> = sharedCatalogue ?: run {
    val database = catalogueDatabase ?: realm.also { catalogueDatabase = it }
    startCatalogue(database).also { sharedCatalogue = it }
}

