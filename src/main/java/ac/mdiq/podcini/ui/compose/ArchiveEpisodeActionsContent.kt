/*
 * Builds the rows of an episode action sheet inside a column. Each row first closes the sheet
 * through the shared sheetOpen state and then runs its action. The caller owns every MutableState
 * flag and lazy passed in. The rows only flip those flags, such as ratingOpen or scheduleOpen, or
 * hand the lazies to action helpers. showExtras trims the list to a reduced set. The download row
 * appears only when a download action is given and canDelete is true.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.EpisodeDownloadAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** The episode-action rows of the archive's action sheet. */
class ArchiveEpisodeActionsContent(
    private val showExtras: Boolean,
    private val sheetOpen: MutableState<Boolean>,
    private val queueLazy: Lazy<Queue?>,
    private val playerLazy: Lazy<Player?>,
    private val downloadAction: EpisodeDownloadAction?,
    private val canDelete: Boolean,
    private val deleteLocal: Boolean,
    private val ratingOpen: MutableState<Boolean>,
    private val organizeOpen: MutableState<Boolean>,
    private val scheduleOpen: MutableState<Boolean>,
    private val availableOpen: MutableState<Boolean>,
    private val playbackOptionsOpen: MutableState<Boolean>,
    private val onSelect: () -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        // Each row calls this before its own action, so the sheet flag is cleared before any
        // dialog flag is set.
        fun close() { sheetOpen.value = false }

        // With showExtras set only "Play only item", "Available from" and the playback options are shown.
        if (!showExtras)
            EpisodeActionRow(stringResource(R.string.archive_play_next), R.drawable.ic_playlist_play) { close(); PlayNextAction(sheetOpen, queueLazy) }

        EpisodeActionRow(stringResource(R.string.play_only_item), R.drawable.ic_play_24dp) { close(); PlayOnlyAction(sheetOpen, playerLazy, queueLazy) }

        if (!showExtras) {
            // DELETE and DELETE_RESERVED both become the single delete button, and a null action
            // yields no row.
            val baseType: ButtonTypes? = when (downloadAction) {
                EpisodeDownloadAction.DOWNLOAD -> ButtonTypes.DOWNLOAD
                EpisodeDownloadAction.CANCEL -> ButtonTypes.CANCEL
                EpisodeDownloadAction.DELETE, EpisodeDownloadAction.DELETE_RESERVED -> ButtonTypes.DELETE
                null -> null
            }
            // canDelete gates the row for every button type, not only delete. With canDelete
            // false, even a DOWNLOAD action shows nothing.
            val type = if (canDelete) baseType else null
            if (type != null) {
                // Example: CANCEL with canDelete true gives the archive_cancel_download label.
                // DELETE with deleteLocal true gives archive_delete_local, and with deleteLocal
                // false it gives delete_episode_label.
                val label = when (type) {
                    ButtonTypes.DOWNLOAD -> stringResource(R.string.download_label)
                    ButtonTypes.CANCEL -> stringResource(R.string.archive_cancel_download)
                    ButtonTypes.DELETE -> stringResource(if (deleteLocal) R.string.archive_delete_local else R.string.delete_episode_label)
                    else -> stringResource(R.string.download_label)
                }
                // The icon is chosen from the same type as the label, so both when blocks must
                // change together when a button type is added.
                EpisodeActionRow(label, when (type) {
                    ButtonTypes.DOWNLOAD -> R.drawable.ic_download
                    ButtonTypes.CANCEL -> R.drawable.ic_cancel
                    ButtonTypes.DELETE -> R.drawable.ic_delete
                    else -> R.drawable.ic_download
                }) { close(); ButtonAction(type, sheetOpen, playerLazy, queueLazy) }
            }

            EpisodeActionRow(stringResource(R.string.archive_mark_played), R.drawable.ic_mark_played) { close(); MarkPlayedAction(sheetOpen, queueLazy) }
            EpisodeActionRow(stringResource(R.string.set_rating_label), R.drawable.ic_star) { close(); RatingAction(sheetOpen, ratingOpen) }
            // This row sets its dialog flag directly instead of passing the flag to an action
            // helper.
            EpisodeActionRow(stringResource(R.string.archive_organize), R.drawable.baseline_label_24) { close(); organizeOpen.value = true }
            EpisodeActionRow(stringResource(R.string.archive_schedule), R.drawable.baseline_watch_later_24) { close(); ScheduleAction(sheetOpen, scheduleOpen) }
        }

        EpisodeActionRow(stringResource(R.string.media_available_from), R.drawable.ic_info) { close(); AvailableFromAction(sheetOpen, availableOpen) }
        EpisodeActionRow(stringResource(R.string.archive_playback_options), R.drawable.ic_play_24dp) { close(); PlaybackOptionsAction(sheetOpen, playbackOptionsOpen) }

        if (!showExtras) {
            // onSelect is the only row action supplied by the caller as a plain callback.
            EpisodeActionRow(stringResource(R.string.archive_select), R.drawable.ic_check) { close(); onSelect() }
        }
    }
}
