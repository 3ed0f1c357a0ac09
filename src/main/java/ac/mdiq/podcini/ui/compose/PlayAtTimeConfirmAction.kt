/*
 * Applies a typed date-time from timeText. It parses the text, rejects times in the past, and then
 * either reschedules the given timer or schedules the episode to play at that time. A non-null
 * timer takes priority, so episode and startPlayback are used only when timer is null, and nothing
 * is scheduled when both are null. Every success ends with onDone, and any failure is shown
 * through errorText instead.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.automation.playEpisodeAtTime
import ac.mdiq.podcini.automation.reset
import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.storage.database.upsertBlkEmb
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Timer
import ac.mdiq.podcini.utils.AppDiagnostics
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char
import kotlinx.datetime.toInstant
import studio.beldavan.podcini.R

@OptIn(kotlin.time.ExperimentalTime::class)
class PlayAtTimeConfirmAction(
    private val context: Context,
    private val timer: Timer?,
    private val onTimerSaved: (Timer) -> Unit,
    private val episode: Episode?,
    private val onDone: () -> Unit,
    private val timeText: MutableState<String>,
    private val errorText: MutableState<String>,
    private val startPlayback: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        try {
            // The input is dot-separated year, month, day, hour and minute, and only the year is
            // zero-padded. Text in any other shape throws and ends up in the catch block.
            val local = LocalDateTime.parse(
                input = timeText.value,
                format = LocalDateTime.Format {
                    year(Padding.ZERO); char('.')
                    monthNumber(Padding.NONE); char('.')
                    day(Padding.NONE); char('.')
                    hour(Padding.NONE); char('.')
                    minute(Padding.NONE)
                }
            )

            // The local time is read in the device's current zone, so the same text gives
            // different epoch milliseconds in different zones.
            val triggerTime = local.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
            if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "ComposeEpisodes", "triggerTime: $triggerTime", null)
            // A past time sets errorText and returns without saving anything or calling onDone.
            if (triggerTime < nowInMillis()) {
                errorText.value = context.getString(R.string.warn_time_past)
                return
            }
            if (timer != null) {
                if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "ComposeEpisodes", "triggerTime: ${timer.triggerTime} $triggerTime", null)
                // The trigger time is written through upsertBlkEmb, and the returned timer, not
                // the original, is passed to onTimerSaved and reset.
                val newTimer = upsertBlkEmb(timer) { it.triggerTime = triggerTime }
                onTimerSaved(newTimer)
                reset(newTimer)
            } else {
                if (episode != null) playEpisodeAtTime(triggerTime, episode.id, startPlayback.value)
            }
            onDone()
        } catch (e: Throwable) {
            // Because Throwable is caught, failures from saving or scheduling are reported the
            // same way as unparseable input.
            errorText.value = "${context.getString(R.string.edit_timee_error)}: ${e.message}"
            AppDiagnostics.record("Error", "ComposeEpisodes", errorText.value, Throwable("Call site"))
        }
    }
}
