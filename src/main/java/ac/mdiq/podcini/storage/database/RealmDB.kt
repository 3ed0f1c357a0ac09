/*
 * The app's one database: its configuration (schema, file name and version), the shared instance
 * opened on first use, the IO scope that background writes run in, and the upsert helpers. An
 * upsert writes a detached or managed object back in one write transaction, applies the caller's
 * changes to the stored copy and returns a detached copy of the result; upsertBlk does the same
 * blocking the caller, upsertBlkEmb for embedded objects. migrationStep and migrationProg publish
 * the progress of a schema migration for the start screen.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.lyrics.RecordingLyrics
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.AutoDLEQ
import ac.mdiq.podcini.storage.model.CaptionCue
import ac.mdiq.podcini.storage.model.WriterCredit
import ac.mdiq.podcini.storage.model.Chapter
import ac.mdiq.podcini.storage.model.DownloadResult
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FacetsPrefs
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.Image
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.model.PAFeed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.model.ShareLog
import ac.mdiq.podcini.storage.model.SleepPrefs
import ac.mdiq.podcini.storage.model.SubscriptionLog
import ac.mdiq.podcini.storage.model.SubscriptionsPrefs
import ac.mdiq.podcini.storage.model.SyncPrefs
import ac.mdiq.podcini.storage.model.TagUndo
import ac.mdiq.podcini.storage.model.Timer
import ac.mdiq.podcini.storage.model.Todo
import ac.mdiq.podcini.storage.model.TranscriptMeta
import ac.mdiq.podcini.storage.model.Volume
import ac.mdiq.podcini.utils.Logd

import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.Realm
import io.github.zentelin.krdb.RealmConfiguration
import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.ext.isManaged
import io.github.zentelin.krdb.types.EmbeddedRealmObject
import io.github.zentelin.krdb.types.TypedRealmObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private const val TAG = "RealmDB"

/** File name of the database in the app's files dir. */
const val DATABASE_NAME = "Podcini.realm"

/** Current schema version; the migration callback runs the steps above the stored version. */
const val SCHEMA_VERSION = 185L

/** Carries the migration's step text while a migration runs; null when none was started. */
class MigrationStepHolder {
    var value: String? = null
}

/** True while a schema migration runs (the start screen shows migrationStep and migrationProg). */
val migrationInProgress = MutableStateFlow(false)
val migrationStep = MutableStateFlow("")
val migrationProg = MutableStateFlow("")

internal fun createRealmConfiguration(): RealmConfiguration =
    RealmConfiguration.Builder(schema = setOf(
        Episode::class, Feed::class, PlayQueue::class, QueueEntry::class,
        AppPrefs::class, AppAttribs::class, SubscriptionsPrefs::class, FacetsPrefs::class, SleepPrefs::class, SyncPrefs::class,
        MediaTagState::class, TagUndo::class, LibraryFolder::class, LibraryLocation::class, LibraryFileMove::class, Volume::class,
        RecordingLyrics::class, DownloadResult::class, ShareLog::class, SubscriptionLog::class, PAFeed::class,
        AutoDLEQ::class, Chapter::class, Image::class, Timer::class, Todo::class, TranscriptMeta::class, CaptionCue::class, WriterCredit::class,
    ))
        .name(DATABASE_NAME)
        .directory(PodciniApp.getAppContext().filesDir.absolutePath)
        .schemaVersion(SCHEMA_VERSION)
        .build()

private val openLock = Any()
private var realmInstance: Realm? = null

/** Opens the database on the first call; later calls return the same instance. */
fun getRealmInstance(): Realm = synchronized(openLock) {
    realmInstance ?: createRealmConfiguration().let { configuration ->
        Realm.open(configuration).also {
            realmInstance = it
            Logd(TAG, "database opened: ${configuration.path}")
        }
    }
}

fun getRealm(): Realm = getRealmInstance()

/** The shared database instance. */
val realm: Realm
    @JvmName("sharedRealm") get() = getRealmInstance()

/** Closes the shared instance; the next use opens it again (tests start over on a fresh store). */
fun closeRealm() = synchronized(openLock) {
    realmInstance?.close()
    realmInstance = null
}

/** Scope of fire-and-forget database and file work; a failing job does not cancel the others. */
val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

fun runOnIOScope(block: suspend CoroutineScope.() -> Unit): Job = ioScope.launch(block = block)

/**
 * Writes entity in the current transaction: a managed object is re-read at its latest version, an
 * unmanaged one is inserted or replaces the stored object with its primary key. block then changes
 * the stored object. A managed object that is no longer stored is handed back unchanged.
 */
private fun <T : TypedRealmObject> MutableRealm.upsertIn(entity: T, block: MutableRealm.(T) -> Unit): T? {
    val stored: T = if (entity.isManaged()) findLatest(entity) ?: return null
    else copyToRealm(entity, UpdatePolicy.ALL)
    block(stored)
    return stored
}

/** Suspending upsert: returns a detached copy of the stored object after block ran on it. */
suspend fun <T : TypedRealmObject> upsert(entity: T, block: MutableRealm.(T) -> Unit): T {
    return realm.write { upsertIn(entity, block)?.let { copyFromRealm(it) } } ?: entity.also { Logd(TAG, "upsert: object no longer stored") }
}

@JvmName("upsertSelf")
suspend fun <T : TypedRealmObject> T.upsert(block: MutableRealm.(T) -> Unit): T = upsert(this, block)

/** Upsert with the block also given the transaction, as in realm.upsert(folder) { _, f -> ... }. */
suspend fun <T : TypedRealmObject> Realm.upsert(entity: T, block: (MutableRealm, T) -> Unit): T =
    write { upsertIn(entity) { block(this, it) }?.let { copyFromRealm(it) } } ?: entity

/** Blocking upsert, for callers outside coroutines (UI callbacks). */
fun <T : TypedRealmObject> upsertBlk(entity: T, block: MutableRealm.(T) -> Unit): T =
    realm.writeBlocking { upsertIn(entity, block)?.let { copyFromRealm(it) } } ?: entity.also { Logd(TAG, "upsertBlk: object no longer stored") }

@JvmName("upsertBlkSelf")
fun <T : TypedRealmObject> T.upsertBlk(block: MutableRealm.(T) -> Unit): T = upsertBlk(this, block)

/**
 * Blocking upsert of an embedded object (a timer in the attributes, a todo of an episode): it can
 * only be changed where it is stored, so an unmanaged one is returned unchanged after block ran
 * on it.
 */
fun <T : EmbeddedRealmObject> upsertBlkEmb(entity: T, block: MutableRealm.(T) -> Unit): T {
    if (!entity.isManaged()) {
        realm.writeBlocking { block(entity) }
        return entity
    }
    return realm.writeBlocking {
        val stored = findLatest(entity) ?: return@writeBlocking null
        block(stored)
        copyFromRealm(stored)
    } ?: entity
}

/** A detached copy of a stored object, or the object itself when it is not stored. */
fun <T : TypedRealmObject> unmanaged(entity: T): T = if (entity.isManaged()) realm.copyFromRealm(entity) else entity
