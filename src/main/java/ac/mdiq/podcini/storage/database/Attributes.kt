/*
 * The single-row settings objects of the database (AppPrefs, AppAttribs, SleepPrefs, SyncPrefs)
 * as state the app reads everywhere. initAppPrefs creates each row with its defaults when the
 * store has none, publishes a detached copy in its flow and keeps watching the row, so every
 * upsert of it reaches the flow. The small getters below read single settings from the current
 * preferences.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.shared.ProxyConfig
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.SleepPrefs
import ac.mdiq.podcini.storage.model.SyncPrefs
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.model.encodeBrowsePreferences

import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.types.TypedRealmObject

import java.net.Proxy

import kotlin.reflect.KClass

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private val appPrefsState = MutableStateFlow(AppPrefs())
private val appAttribsState = MutableStateFlow(AppAttribs())
private val sleepPrefsState = MutableStateFlow(SleepPrefs())
private val syncPrefsState = MutableStateFlow(SyncPrefs())

/** The stored app preferences; defaults until initAppPrefs ran. */
val appPrefsFlow: StateFlow<AppPrefs> = appPrefsState.asStateFlow()

/** The stored app attributes (current queue, histories, timers ...). */
val appAttribsFlow: StateFlow<AppAttribs> = appAttribsState.asStateFlow()

val sleepPrefs: SleepPrefs
    get() = sleepPrefsState.value

val syncPrefs: SyncPrefs
    get() = syncPrefsState.value

/** The stored sync prefs row, for writers: syncPrefs follows the store only some time after a write, and writing it back would undo that write. */
val storedSyncPrefs: SyncPrefs
    get() = realm.query(SyncPrefs::class).first().find() ?: syncPrefs

private var appPrefsJob: Job? = null
private var appAttribsJob: Job? = null
var sleepPrefsJob: Job? = null
    private set
var syncPrefsJob: Job? = null
    private set

/**
 * Returns the stored row of a single-row class, first storing newInstance() when there is none,
 * and starts a job that publishes each stored version of it in state.
 */
private suspend fun <T : TypedRealmObject> watchSingleRow(db: Realm, cls: KClass<T>, state: MutableStateFlow<T>, newInstance: () -> T): Job {
    val stored = db.query(cls).first().find() ?: db.write {
        query(cls).first().find() ?: copyToRealm(newInstance())
    }
    state.value = db.copyFromRealm(stored)
    return runOnIOScope {
        db.query(cls).first().asFlow().collect { change -> change.obj?.let { state.value = db.copyFromRealm(it) } }
    }
}

/** Loads (or creates) the preference rows and keeps their flows current. A repeated call only reloads. */
suspend fun initAppPrefs() {
    val db = realm
    appPrefsJob?.cancel()
    appPrefsJob = watchSingleRow(db, AppPrefs::class, appPrefsState) { AppPrefs() }
    appAttribsJob?.cancel()
    appAttribsJob = watchSingleRow(db, AppAttribs::class, appAttribsState) { AppAttribs() }
    sleepPrefsJob?.cancel()
    sleepPrefsJob = watchSingleRow(db, SleepPrefs::class, sleepPrefsState) { SleepPrefs() }
    syncPrefsJob?.cancel()
    syncPrefsJob = watchSingleRow(db, SyncPrefs::class, syncPrefsState) { SyncPrefs() }
}

/**
 * Applies change to the stored library browse preferences (AppPrefs.libraryBrowsePreferences) in
 * one write, so concurrent edits don't lose each other; appPrefsFlow gets the result.
 */
suspend fun updateLibraryPreferences(change: (LibraryBrowsePreferences) -> LibraryBrowsePreferences) {
    val db = realm
    val stored = db.write {
        val prefs = query(AppPrefs::class).first().find() ?: copyToRealm(AppPrefs())
        prefs.libraryBrowsePreferences = encodeBrowsePreferences(change(decodeBrowsePreferences(prefs.libraryBrowsePreferences)))
        copyFromRealm(prefs)
    }
    appPrefsState.value = stored
}

val fastForwardSecs: Int
    get() = appPrefsFlow.value.fastForwardSecs

val rewindSecs: Int
    get() = appPrefsFlow.value.rewindSecs

val fallbackSpeed: Float
    get() = appPrefsFlow.value.fallbackSpeed

val speedforwardSpeed: Float
    get() = appPrefsFlow.value.speedforwardSpeed

val skipforwardSpeed: Float
    get() = appPrefsFlow.value.skipforwardSpeed

val prefStreamOverDownload: Boolean
    get() = appPrefsFlow.value.streamOverDownload

/**
 * The HTTP proxy set in the preferences; an unknown or empty type counts as DIRECT (no proxy).
 */
val proxyConfig: ProxyConfig
    get() {
        val prefs = appPrefsFlow.value
        val type = Proxy.Type.entries.firstOrNull { it.name == prefs.proxyType } ?: Proxy.Type.DIRECT
        return ProxyConfig(type, prefs.proxyHost.ifEmpty { null }, prefs.proxyPort, prefs.proxyUser.ifEmpty { null }, prefs.proxyPassword.ifEmpty { null })
    }
