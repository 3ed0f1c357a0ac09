/*
 * Implements two one-argument callbacks behind one Function1, with classId choosing the branch.
 * Branch 0 is the AVPlayerVM initializer that PlayerUIActivityLambda3 hands to its view-model
 * factory. The other branch takes a SQLite connection and queries WorkManager's workspec table for
 * enqueued specs that have content URI triggers. It maps each row into a WorkSpec with its
 * Constraints and returns them as a list ordered by enqueue time. The prepared statement is closed
 * in finally whether the mapping completes or throws.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import kotlin.jvm.functions.Function1

// Shared one-argument callback; classId selects which body runs.
class PlayerUIActivityLambda4(val classId : Byte) : Function1<Any?, Any?> {
    /**
     * Branch 0 returns an AVPlayerVM, and the other branch returns an ArrayList<WorkSpec>, hence
     * the Any return type.
     */
    override fun invoke(p1: Any?): Any {
        when(classId) {
            0.toByte() -> {
                // The cast only enforces that the argument is CreationExtras; any other type
                // throws ClassCastException.
                p1 as CreationExtras
                return AVPlayerVM(0)
            }
            else -> {
                // Loads enqueued work specs that still wait on content URI triggers
                val connection = p1 as SQLiteConnection
                // Rows must match all three literal filters and come back in ascending
                // last_enqueue_time, so the oldest enqueued spec is first in the list.
                val statement = connection.prepare(
"SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time"
                )
                try {
                    // All column indices are resolved by name once, before any row is read, so
                    // column order in the table does not matter and a missing column throws before
                    // stepping starts.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val stateIndex = getColumnIndexOrThrow(statement, "state")
                    val workerClassNameIndex = getColumnIndexOrThrow(statement, "worker_class_name")
                    val inputMergerClassNameIndex = getColumnIndexOrThrow(statement, "input_merger_class_name")
                    val inputIndex = getColumnIndexOrThrow(statement, "input")
                    val outputIndex = getColumnIndexOrThrow(statement, "output")
                    val initialDelayIndex = getColumnIndexOrThrow(statement, "initial_delay")
                    val intervalDurationIndex = getColumnIndexOrThrow(statement, "interval_duration")
                    val flexDurationIndex = getColumnIndexOrThrow(statement, "flex_duration")
                    val runAttemptCountIndex = getColumnIndexOrThrow(statement, "run_attempt_count")
                    val backoffPolicyIndex = getColumnIndexOrThrow(statement, "backoff_policy")
                    val backoffDelayDurationIndex = getColumnIndexOrThrow(statement, "backoff_delay_duration")
                    val lastEnqueueTimeIndex = getColumnIndexOrThrow(statement, "last_enqueue_time")
                    val minimumRetentionDurationIndex = getColumnIndexOrThrow(statement, "minimum_retention_duration")
                    val scheduleRequestedAtIndex = getColumnIndexOrThrow(statement, "schedule_requested_at")
                    val runInForegroundIndex = getColumnIndexOrThrow(statement, "run_in_foreground")
                    val outOfQuotaPolicyIndex = getColumnIndexOrThrow(statement, "out_of_quota_policy")
                    val periodCountIndex = getColumnIndexOrThrow(statement, "period_count")
                    val generationIndex = getColumnIndexOrThrow(statement, "generation")
                    val nextScheduleTimeOverrideIndex = getColumnIndexOrThrow(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationIndex = getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
                    val stopReasonIndex = getColumnIndexOrThrow(statement, "stop_reason")
                    val traceTagIndex = getColumnIndexOrThrow(statement, "trace_tag")
                    val backoffOnSystemInterruptionsIndex = getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeIndex = getColumnIndexOrThrow(statement, "required_network_type")
                    val requiredNetworkRequestIndex = getColumnIndexOrThrow(statement, "required_network_request")
                    val requiresChargingIndex = getColumnIndexOrThrow(statement, "requires_charging")
                    val requiresDeviceIdleIndex = getColumnIndexOrThrow(statement, "requires_device_idle")
                    val requiresBatteryNotLowIndex = getColumnIndexOrThrow(statement, "requires_battery_not_low")
                    val requiresStorageNotLowIndex = getColumnIndexOrThrow(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayIndex = getColumnIndexOrThrow(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayIndex = getColumnIndexOrThrow(statement, "trigger_max_content_delay")
                    val contentUriTriggersIndex = getColumnIndexOrThrow(statement, "content_uri_triggers")
                    val list = ArrayList<WorkSpec>()
                    // step() returns false when the rows run out; an empty result yields an empty
                    // list rather than null.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        // Integer columns are read as Long and narrowed to Int before the enum
                        // converters map them.
                        val state = WorkTypeConverters.intToState(statement.getLong(stateIndex).toInt())
                        val workerClassName = statement.getText(workerClassNameIndex)
                        val inputMergerClassName = statement.getText(inputMergerClassNameIndex)
                        // The input and output blobs are deserialized into Data objects for each
                        // row.
                        val input = Data.fromByteArray(statement.getBlob(inputIndex))
                        val output = Data.fromByteArray(statement.getBlob(outputIndex))
                        val initialDelay = statement.getLong(initialDelayIndex)
                        val intervalDuration = statement.getLong(intervalDurationIndex)
                        val flexDuration = statement.getLong(flexDurationIndex)
                        val runAttemptCount = statement.getLong(runAttemptCountIndex).toInt()
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(backoffPolicyIndex).toInt())
                        val backoffDelayDuration = statement.getLong(backoffDelayDurationIndex)
                        val lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex)
                        val minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex)
                        val scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex)
                        // Boolean flags are stored as integers, and any nonzero value reads as
                        // true.
                        val runInForeground = statement.getLong(runInForegroundIndex).toInt() != 0
                        val outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyIndex).toInt())
                        val periodCount = statement.getLong(periodCountIndex).toInt()
                        val generation = statement.getLong(generationIndex).toInt()
                        val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason = statement.getLong(stopReasonIndex).toInt()
                        // Nullable columns are checked with isNull first, so SQL NULL becomes
                        // Kotlin null instead of being read as text.
                        val traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
                        // This gives three states: NULL becomes null, 0 becomes false, and a value
                        // such as 1 becomes true.
                        val backoffOnSystemInterruptionsValue: Int? =
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) null
                            else statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
                        val backoffOnSystemInterruptions: Boolean? =
                            if (backoffOnSystemInterruptionsValue != null) backoffOnSystemInterruptionsValue != 0 else null
                        val requiredNetworkType = WorkTypeConverters.intToNetworkType(statement.getLong(requiredNetworkTypeIndex).toInt())
                        // The required network request is decoded from its blob by the WorkManager
                        // converter.
                        val requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex))
                        val requiresCharging = statement.getLong(requiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
                        val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
                        // The trigger blob is decoded into the set of content URI triggers that
                        // the query required to be non-empty.
                        val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex))
                        // Arguments are positional, and several neighbouring ones share the
                        // Boolean or Long type, so reordering them would silently swap values
                        // without a compile error.
                        val constraints = Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                            requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                            triggerMaxContentDelay, contentUriTriggers)
                        // The WorkSpec constructor is also positional and has long runs of Long
                        // and Int parameters, so the argument order must match its declaration
                        // exactly.
                        list.add(WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                            intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                            lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                            periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                            traceTag, backoffOnSystemInterruptions))
                    }
                    return list
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a
                    // converter throws.
                    statement.close()
                }
            }
        }
    }
}
