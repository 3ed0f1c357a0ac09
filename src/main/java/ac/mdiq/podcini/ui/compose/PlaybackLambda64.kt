/*
 * Id 0 saves a boolean to a captured state and, when the player's current media has a feed, also
 * saves it as that feed's addToActQueue. Any other id builds full work information for every work
 * spec filed under a captured name, and a captured WorkSpec DAO supplies the related tags and
 * progress. One statement is stepped through twice. The first pass collects ids, the related rows
 * are then fetched in bulk, and after a reset the second pass builds one WorkInfoPojo per row.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTypeConverters

class PlaybackLambda64(private val first: Any?, private val second: Any?, private val id: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                (first as MediaPlayerBase).run {
                    (second as MutableState<Boolean>).value = arg as Boolean
                    // With no current media, or media without a feed, only the state changes and
                    // nothing is persisted.
                    if (curMediaFlow.value?.feed != null) {
                        upsertBlk(curMediaFlow.value!!.feed!!) { it.addToActQueue = arg }
                    }
                }
                return Unit
            }
            else -> {
                val name = first as String
                val dao = second as WorkSpecDao_Impl
                val connection = arg as SQLiteConnection
                // The column order in this SELECT sets the indexes read below: 0 is id, 1 state, 2
                // output, and so on up to 22, stop_reason.
                val statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                try {
                    statement.bindText(1, name)
                    // First pass collects the work spec ids so tags and progress can be loaded in bulk
                    val tagsById = ArrayMap<String, MutableList<String>>()
                    val progressById = ArrayMap<String, MutableList<Data>>()
                    while (statement.step()) {
                        val tagKey = statement.getText(0)
                        // Each id gets an empty list before any fetch, so ids with no tags or
                        // progress still have an entry. A repeated id keeps its existing list.
                        if (!tagsById.containsKey(tagKey)) tagsById[tagKey] = ArrayList()
                        val progressKey = statement.getText(0)
                        if (!progressById.containsKey(progressKey)) progressById[progressKey] = ArrayList()
                    }
                    // Reset rewinds the statement to before its first row and keeps the bound
                    // name, so the second loop sees the same rows without binding again.
                    statement.reset()
                    // The DAO fills the lists in place for the keys already in each map, so both
                    // maps must be complete before these calls.
                    dao.__fetchRelationshipWorkTagAsjavaLangString(connection, tagsById)
                    dao.__fetchRelationshipWorkProgressAsandroidxWorkData(connection, progressById)
                    val result = ArrayList<WorkSpec.WorkInfoPojo>()
                    while (statement.step()) {
                        val workId = statement.getText(0)
                        // State, backoff policy and network type are stored as integers and
                        // converted back into enums by the WorkManager type converters.
                        val state = WorkTypeConverters.intToState(statement.getLong(1).toInt())
                        val output = Data.fromByteArray(statement.getBlob(2))
                        val runAttemptCount = statement.getLong(3).toInt()
                        val generation = statement.getLong(4).toInt()
                        val initialDelay = statement.getLong(14)
                        val intervalDuration = statement.getLong(15)
                        val flexDuration = statement.getLong(16)
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(17).toInt())
                        val backoffDelayDuration = statement.getLong(18)
                        val lastEnqueueTime = statement.getLong(19)
                        val periodCount = statement.getLong(20).toInt()
                        val nextScheduleTimeOverride = statement.getLong(21)
                        val stopReason = statement.getLong(22).toInt()
                        val requiredNetworkType = WorkTypeConverters.intToNetworkType(statement.getLong(5).toInt())
                        val requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(6))
                        // Constraint flags are stored as integers, and any non-zero value reads as
                        // true, so 0 becomes false and 1 becomes true.
                        val requiresCharging = statement.getLong(7).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(8).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(9).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(10).toInt() != 0
                        val contentTriggerUpdateDelay = statement.getLong(11)
                        val contentTriggerMaxDelay = statement.getLong(12)
                        val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13))
                        val constraints = Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelay, contentTriggerMaxDelay, contentUriTriggers)
                        // getValue throws for a missing key, but every id read here was seeded in
                        // the first pass over the same rows.
                        val tags = tagsById.getValue(statement.getText(0))
                        val progress = progressById.getValue(statement.getText(0))
                        result.add(WorkSpec.WorkInfoPojo(workId, state, output, initialDelay, intervalDuration, flexDuration, constraints,
                            runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation,
                            nextScheduleTimeOverride, stopReason, tags, progress))
                    }
                    return result
                } finally {
                    // Closing in finally releases the statement on every exit, including failures
                    // in either pass or in the DAO fetches.
                    statement.close()
                }
            }
        }
    }
}
