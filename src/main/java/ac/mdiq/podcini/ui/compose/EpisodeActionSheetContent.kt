/*
 * Renders the rows of one group of an episode action sheet, where EpisodeActionGroup picks
 * playback, organize or storage rows. Each row pairs a string resource and an icon with an action
 * object that gets sheetVisible plus the state or episode it works on. The episode is read here
 * only in the playback group, where its available local or remote location decides the play row.
 * For archived episodes, every organize row and the play-next row are left out. The storage group
 * shows a download row only when allowed, and always shows a media-availability row.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getAvailableLocalLocation
import ac.mdiq.podcini.storage.database.getAvailableRemoteLocation
import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.EpisodeDownloadAction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

/**
 * episodeLazy1 goes only to the download action, and episodeLazy goes to every episode-based
 * action.
 */
class EpisodeActionSheetContent(
    private val isArchived: Boolean,
    private val sheetVisible: MutableState<Boolean>,
    private val episodeLazy: Lazy<Episode>,
    private val ratingState: MutableState<Boolean>,
    private val organizeState: MutableState<Boolean>,
    private val row: EpisodeRow,
    private val isPlayed: Boolean,
    private val scheduleState: MutableState<Boolean>,
    private val onSelect: () -> Unit,
    private val downloadAction: EpisodeDownloadAction?,
    private val showDownloadRow: Boolean,
    private val localDeletable: Boolean,
    private val episodeLazy1: Lazy<Episode>,
    private val availableState: MutableState<Boolean>,
) : @Composable /*extension*/ ColumnScope.(EpisodeActionGroup) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope, p2: EpisodeActionGroup) {
        when (p2) {
            EpisodeActionGroup.PLAYBACK -> {
                val episode = episodeLazy.value
                // A local copy wins over a remote one: an episode with both gets PLAY_ONE, one
                // with only a remote location gets STREAM_ONE, and one with neither gets no play
                // row.
                val playOnlyType = when {
                    getAvailableLocalLocation(episode) != null -> ButtonTypes.PLAY_ONE
                    getAvailableRemoteLocation(episode) != null -> ButtonTypes.STREAM_ONE
                    else -> null
                }
                if (playOnlyType != null) EpisodeActionRow(
                    label = stringResource(R.string.play_only_item),
                    icon = R.drawable.ic_play_24dp,
                    action = PlayOnlyItemAction(playOnlyType, sheetVisible, episodeLazy)
                )
                if (!isArchived) {
                    EpisodeActionRow(
                        label = stringResource(R.string.archive_play_next),
                        icon = R.drawable.ic_playlist_play,
                        action = PlayNextAction(sheetVisible, episodeLazy)
                    )
                }
            }

            EpisodeActionGroup.ORGANIZE -> {
                // When the episode is archived, this group renders no rows at all.
                if (!isArchived) {
                    EpisodeActionRow(
                        label = stringResource(R.string.set_rating_label),
                        icon = R.drawable.ic_star,
                        action = SetRatingAction(sheetVisible, ratingState)
                    )
                    EpisodeActionRow(
                        label = stringResource(R.string.archive_organize),
                        icon = R.drawable.baseline_label_24,
                        action = OrganizeAction(sheetVisible, organizeState)
                    )
                    // Music rows never get the played toggle; the label follows isPlayed, and the
                    // same isPlayed value is handed to the action.
                    if (!row.music) EpisodeActionRow(
                        label = stringResource(if (isPlayed) R.string.context_mark_unplayed else R.string.archive_mark_played),
                        icon = R.drawable.ic_mark_played,
                        action = MarkPlayedAction(sheetVisible, episodeLazy, isPlayed)
                    )
                    EpisodeActionRow(
                        label = stringResource(R.string.archive_schedule),
                        icon = R.drawable.baseline_watch_later_24,
                        action = ScheduleAction(sheetVisible, scheduleState)
                    )

                    EpisodeActionRow(
                        label = stringResource(R.string.archive_select),
                        icon = R.drawable.ic_check,
                        action = SelectAction(sheetVisible, onSelect)
                    )
                }
            }

            EpisodeActionGroup.STORAGE -> {
                // DELETE_LOCAL and LOCAL_DELETED both map to DELETE, and a null state yields no
                // download row.
                val downloadType = when (downloadAction) {
                    EpisodeDownloadAction.DOWNLOAD -> ButtonTypes.DOWNLOAD
                    EpisodeDownloadAction.CANCEL_DOWNLOAD -> ButtonTypes.CANCEL
                    EpisodeDownloadAction.DELETE_LOCAL -> ButtonTypes.DELETE
                    EpisodeDownloadAction.LOCAL_DELETED -> ButtonTypes.DELETE
                    null -> null
                }
                // Both conditions are required, so showDownloadRow false with a DOWNLOAD state
                // shows nothing.
                if (showDownloadRow && downloadType != null) {
                    val downloadLabel = when (downloadType) {
                        // DELETE shows the delete-local text when localDeletable is true and the
                        // delete-episode text otherwise; DOWNLOAD falls through to the else
                        // branches for both label and icon.
                        ButtonTypes.DELETE -> if (localDeletable) R.string.archive_delete_local else R.string.delete_episode_label
                        ButtonTypes.CANCEL -> R.string.archive_cancel_download
                        else -> R.string.download_label
                    }
                    val downloadIcon = when (downloadType) {
                        ButtonTypes.DELETE -> R.drawable.ic_delete
                        ButtonTypes.CANCEL -> R.drawable.ic_cancel
                        else -> R.drawable.ic_download
                    }
                    EpisodeActionRow(
                        label = stringResource(downloadLabel),
                        icon = downloadIcon,
                        destructive = downloadType == ButtonTypes.DELETE,
                        action = DownloadAction(downloadType, sheetVisible, episodeLazy1, episodeLazy)
                    )
                }
                // This row appears whatever the download state or archive status is.
                EpisodeActionRow(
                    label = stringResource(R.string.media_available_from),
                    icon = R.drawable.ic_info,
                    action = MediaAvailableFromAction(sheetVisible, availableState)
                )
            }
        }
    }
}
