/*
 * Applies schema-version-gated data fixes while a realm is upgraded. It begins read transactions
 * on the old and new native realms, wraps them as dynamic realms in one migration context, and
 * then runs each block whose threshold is above the old schema version. Blocks that carry over
 * dropped columns read them from the old realm and write onto the object with the same id in the
 * new realm. The two long steps publish their progress through the shared migrationStep and
 * migrationProg values.
 */
package io.github.zentelin.krdb.internal

import ac.mdiq.podcini.lyrics.isLocalRecording
import ac.mdiq.podcini.lyrics.manualLyricsKey
import ac.mdiq.podcini.storage.database.MigrationStepHolder
import ac.mdiq.podcini.storage.database.migrationInProgress
import ac.mdiq.podcini.storage.database.migrationProg
import ac.mdiq.podcini.storage.database.migrationStep
import ac.mdiq.podcini.storage.model.AutoDLEQ
import ac.mdiq.podcini.storage.model.Image

import android.util.Log

import io.github.zentelin.krdb.dynamic.DynamicMutableRealmObject
import io.github.zentelin.krdb.dynamic.DynamicRealmObject
import io.github.zentelin.krdb.ext.realmListOf
import io.github.zentelin.krdb.internal.dynamic.DynamicMutableRealmImpl
import io.github.zentelin.krdb.internal.dynamic.DynamicRealmImpl
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.MigrationCallback
import io.github.zentelin.krdb.internal.interop.NativePointer
import io.github.zentelin.krdb.internal.interop.realmcJNI

internal class ConfigurationMigrationCallback(
    private val configuration: ConfigurationImpl,
    private val holder: MigrationStepHolder
) : MigrationCallback {

    /**
     * Each block is gated on its own, so a realm several versions behind runs every matching block
     * in the order written here, not in ascending version order.
     */
    override fun migrate(oldRealmPointer: NativePointer, newRealmPointer: NativePointer, schemaPointer: NativePointer) {
        // A read transaction is begun on both native realms before the dynamic wrappers are built
        // over them.
        realmcJNI.realm_begin_read((oldRealmPointer as LongPointerWrapper<*>).ptr)
        realmcJNI.realm_begin_read((newRealmPointer as LongPointerWrapper<*>).ptr)

        val migrationCtx = ConfigurationMigrationContext(
            DynamicRealmImpl(configuration, oldRealmPointer),
            DynamicMutableRealmImpl(configuration, newRealmPointer),
        )
        // migrationInProgress is set only when holder.value is null.
        if (holder.value == null) migrationInProgress.value = true
        val oldRealm = migrationCtx.oldRealm

        if (oldRealm.schemaVersion() < 177) {
            // Every PlayQueue in the new realm gets -1 for both linked playlist id fields.
            val linked = migrationCtx.newRealm.query(type = "PlayQueue", query = "TRUEPREDICATE").find()
            for (obj in linked) {
                obj.set(-1L, "linkedPlaylistId")
                obj.set(-1L, "previousLinkedPlaylistId")
            }
        }

        if (oldRealm.schemaVersion() < 173) {
            // The $0 placeholder binds the upper-case type string, and only feeds with exactly
            // that value are rewritten.
            val oldFeeds = migrationCtx.newRealm.query("Feed", query = "type == $0", "YOUTUBE").find()
            for (obj in oldFeeds) {
                obj.set("YouTube", "type")
            }
        }

        if (oldRealm.schemaVersion() < 169) {
            // Every AppPrefs row gets completionPercent 97, whatever value it had before.
            val oldPref = migrationCtx.newRealm.query("AppPrefs", query = "TRUEPREDICATE").find()
            for (obj in oldPref) {
                obj.set(97L, "completionPercent")
            }
            val oldEpisodes = migrationCtx.newRealm.query("Episode", query = "TRUEPREDICATE").find()
            for (obj in oldEpisodes) {
                val position = obj.getValue("position", Long::class)
                val duration = obj.getValue("duration", Long::class)
                // playedDuration is clamped to [0, duration], with a negative duration treated as
                // 0, and the larger of that and position is kept; e.g. position 30, playedDuration
                // 500, duration 400 gives 400, and duration -1 gives max(30, 0) = 30.
                obj.set(maxOf(position, obj.getValue("playedDuration", Long::class).coerceIn(0, if (duration<0) 0 else duration)), "playedPosition")
            }
        }

        if (oldRealm.schemaVersion() < 167) {
            val oldPref = migrationCtx.newRealm.query("PlayQueue", query = "TRUEPREDICATE").find()
            for (obj in oldPref) {
                obj.set(true, "repeatQueue")
            }
        }

        if (oldRealm.schemaVersion() < 157) {
            migrationStep.value = "migrating for 157"
            Log.d(TAG, "migrating DB from below 157")
            // The old realm still holds the per-feed auto-download columns, so they are read there
            // and bundled into one AutoDLEQ that becomes the new feed's whole autoDLEQs list.
            val oldFeeds: List<DynamicRealmObject> = oldRealm.query("Feed", query = "TRUEPREDICATE").find().toList()
            migrationProg.value = "feeds 0/${oldFeeds.size}"
            var index = 0
            for (oldFeed in oldFeeds) {
                val feedID = oldFeed.getValue("id", Long::class)
                Log.d(TAG, "migrating feed: $feedID")
                // The id is spliced straight into the query text; a feed absent from the new realm
                // is logged and skipped but still counted in the progress.
                val fNew: DynamicMutableRealmObject? = migrationCtx.newRealm.query("Feed", query = "id == $feedID").first().find()
                if (fNew != null) {
                    val adl = AutoDLEQ()
                    adl.filterStringADL = oldFeed.getValue("filterStringADL", String::class)
                    adl.durationFloorADL = oldFeed.getValue("durationFloorADL", Long::class).toInt()
                    adl.durationCeilingADL = oldFeed.getValue("durationCeilingADL", Long::class).toInt()
                    adl.sortOrderCodeADL = oldFeed.getValue("sortOrderCodeADL", Long::class).toInt()
                    adl.autoDLInclude = oldFeed.getNullableValue("autoDLInclude", String::class)
                    adl.autoDLExclude = oldFeed.getNullableValue("autoDLExclude", String::class)
                    adl.autoDLMinDuration = oldFeed.getValue("autoDLMinDuration", Long::class).toInt()
                    adl.autoDLMaxDuration = oldFeed.getValue("autoDLMaxDuration", Long::class).toInt()
                    adl.markExcludedPlayed = oldFeed.getValue("markExcludedPlayed", Boolean::class)
                    adl.autoDLPolicyCode = oldFeed.getValue("autoDLPolicyCode", Long::class).toInt()
                    adl.autoDLPolicyReplace = oldFeed.getValue("autoDLPolicyReplace", Boolean::class)
                    fNew.set(realmListOf(adl), "autoDLEQs")
                } else Log.d(TAG, "fNew is null")
                index++
                migrationProg.value = "feeds $index/${oldFeeds.size}"
            }
        }

        if (oldRealm.schemaVersion() < 163) {
            migrationStep.value = "migrating for 163"
            Log.d(TAG, "migrating DB from below 163")
            val oldFeeds: List<DynamicRealmObject> = oldRealm.query("Feed", query = "TRUEPREDICATE").find().toList()
            migrationProg.value = "feeds 0/${oldFeeds.size}"
            var index = 0
            for (oldFeed in oldFeeds) {
                val feedID = oldFeed.getValue("id", Long::class)
                Log.d(TAG, "migrating feed: $feedID")
                val fNew = migrationCtx.newRealm.query("Feed", query = "id == $feedID").first().find()
                if (fNew != null) {
                    val url = oldFeed.getNullableValue("imageUrl", String::class)
                    // A null or blank imageUrl leaves images unchanged; otherwise a one-element
                    // list holding that URL replaces it.
                    if (!url.isNullOrBlank()) fNew.set(realmListOf(Image(url)), "images")
                }
                index++
                migrationProg.value = "feeds $index/${oldFeeds.size}"
            }
            migrationProg.value = "episodes 0"
            index = 0
            // Episodes are paged 1000 at a time by re-running the query and dropping those already
            // done; e.g. 2500 episodes give batches of 1000, 1000 and 500, and the fourth, empty
            // batch ends the loop.
            while (true) {
                Log.d(TAG, "migrating episodes: $index")
                val oldEps: List<DynamicRealmObject> = oldRealm.query("Episode", query = "TRUEPREDICATE")
                    .query("imageUrl != nil").find().drop(index).take(1000)
                if (oldEps.isEmpty()) break
                for (oldEp in oldEps) {
                    val epID = oldEp.getValue("id", Long::class)
                    val eNew = migrationCtx.newRealm.query("Episode", query = "id == $epID").first().find()
                    if (eNew != null) {
                        val url = oldEp.getNullableValue("imageUrl", String::class)
                        if (!url.isNullOrBlank()) eNew.set(realmListOf(Image(url)), "images")
                    }
                }
                // index advances by the real batch size, so the last partial batch is counted
                // exactly.
                index += oldEps.size
                migrationProg.value = "episodes $index"
            }
            Log.d(TAG, "migrating DB below 163 complete")
        }


        if (oldRealm.schemaVersion() < 185) {
            // Lyrics rows selected by the manual filter get a manualKey derived from their
            // episode's local recording path, title and artist.
            val oldEps: List<DynamicMutableRealmObject> =
                migrationCtx.newRealm.query("RecordingLyrics", query = "manual != ''").find().toList()
            for (oldEp in oldEps) {
                val epID = oldEp.getValue("episodeId", Long::class)
                val eNew: DynamicRealmObject? = migrationCtx.newRealm.query("Episode", query = "id == $0", epID).first().find()
                if (eNew != null) {
                    // fileUrl is tried before downloadUrl, and the first non-null one that
                    // isLocalRecording accepts wins; if neither qualifies, the row is left
                    // unchanged.
                    val rpath: String? = listOf(eNew.getNullableValue("fileUrl", String::class), eNew.getNullableValue("downloadUrl", String::class)).firstOrNull { it != null && isLocalRecording(it) }
                    if (rpath != null) {
                        val title: String = eNew.getNullableValue("title", String::class) ?: ""
                        // A blank artist falls back to albumArtist, and a null title is replaced
                        // by an empty string.
                        val artist: String = eNew.getValue("artist", String::class).ifBlank { eNew.getValue("albumArtist", String::class) }
                        // manualKey is written only when manualLyricsKey returns non-null.
                        manualLyricsKey(rpath, title, artist)?.let { manualKey -> oldEp.set(manualKey, "manualKey") }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared log tag for every Log.d call in the migration.
         */
        private const val TAG: String = "RealmDB"
    }
}
