/*
 * Builds the action rows for one EpisodeActionGroup. PLAYBACK gives a play or stream row and a
 * play-next row. MANAGE gives rating, organize and select rows. DOWNLOAD gives a download, cancel
 * or delete row, then played, schedule and availability rows. The constructor captures the flags
 * and MutableState holders once, and the composer calls invoke with a ColumnScope, the group and
 * change flags. Each click object sits in a remembered slot and is rebuilt only when one of its
 * inputs reports a change, so the sequence of changed and rememberedValue calls must stay the same
 * between compositions.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getAvailableLocalLocation
import ac.mdiq.podcini.storage.database.getAvailableRemoteLocation
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.EpisodeDownloadAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Every click object receives visible. episode and episodeForAction are Lazy, so their values are
 * computed on first access. In invoke only the PLAYBACK branch reads episode.value directly, and
 * the other branches pass the Lazy itself on.
 */
internal class ArchiveUiLambda18(
    private val isArchived: Boolean,
    private val visible: MutableState<Boolean>,
    private val episode: Lazy<Episode>,
    private val ratingDialog: MutableState<Boolean>,
    private val organizeDialog: MutableState<Boolean>,
    private val onSelect: () -> Unit,
    private val downloadAction: EpisodeDownloadAction?,
    private val showDownloadRow: Boolean,
    private val localDeletable: Boolean,
    private val episodeForAction: Lazy<Episode>,
    private val isPlayed: Boolean,
    private val scheduleDialog: MutableState<Boolean>,
    private val availableDialog: MutableState<Boolean>,
) : Function4<ColumnScope, EpisodeActionGroup, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        group: EpisodeActionGroup,
        composer: Composer,
        changed: Int
    ) {
        // If the caller has not already marked whether the group argument changed, its ordinal is
        // compared with the stored one and the result is written into the flags.
        var changed1 = changed
        if ((changed1 and 0x30) == 0) changed1 = changed1 or if (composer.changed(group.ordinal)) 0x20 else 0x10
        // When the flags and the composer allow skipping, the output from the previous composition
        // is kept and none of the rows below are re-run.
        if (!composer.shouldExecute((changed1 and 0x91) != 0x90, changed1 and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // Each branch opens its own replace group with a fixed key. An empty group stands in
        // wherever rows are left out, so switching group or flags replaces one block without
        // shifting the slots of another.
        when (group) {
            EpisodeActionGroup.PLAYBACK -> {
                composer.startReplaceGroup(618518614)
                // Reading value here forces the Lazy, because both location checks need the
                // episode itself.
                val episode1 = episode.value
                // Local media is played directly, otherwise it is streamed if a remote location exists
                val playAction = when {
                    // For example, an episode with both a local file and a remote location gets
                    // PLAY_ONE. One with only a remote location gets STREAM_ONE, and one with
                    // neither gets no play row at all.
                    getAvailableLocalLocation(episode1) != null -> ButtonTypes.PLAY_ONE
                    getAvailableRemoteLocation(episode1) != null -> ButtonTypes.STREAM_ONE
                    else -> null
                }
                if (playAction != null) {
                    composer.startReplaceGroup(618552900)
                    // All three changed calls run on every pass, because the infix or on Boolean
                    // does not short-circuit. Each call reads and updates its own slot, so
                    // skipping one would misalign the slots that follow.
                    val playChanged = composer.changed(visible)
                    // changedInstance compares the Lazy by reference rather than by equals.
                    val episodeChanged = composer.changedInstance(episode)
                    val actionChanged = composer.changed(playAction.ordinal)
                    var playClick = composer.rememberedValue()
                    // A new ArchiveUiLambda41 is built and stored on first composition, when the
                    // slot is still Composer.Empty, or when visible, the episode Lazy or the play
                    // action differ. Otherwise the stored object is reused, which keeps the row's
                    // click argument stable.
                    if (playChanged or episodeChanged or actionChanged || playClick === Composer.Empty) {
                        playClick = ArchiveUiLambda41(playAction, visible, episode)
                        composer.updateRememberedValue(playClick)
                    }
                    // Play and stream share the same label and play icon. Only the playAction
                    // captured by the click object tells them apart.
                    EpisodeActionRow(stringResource(R.string.play_only_item, composer), R.drawable.ic_play_24dp, false, false, false, false, playClick as () -> Unit, composer, 0, 60)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(618552899)
                    composer.endReplaceGroup()
                }
                // Play next is offered only when the episode is not archived.
                if (!isArchived) {
                    composer.startReplaceGroup(-1365510210)
                    val nextChanged = composer.changed(visible)
                    val nextEpisodeChanged = composer.changedInstance(episode)
                    val nextClick = composer.rememberedValue()
                    // This uses the same reuse rule as the play row, keyed on visible and the
                    // episode Lazy. Both branches emit the same row and differ only in which click
                    // object they pass.
                    if (nextChanged or nextEpisodeChanged || nextClick === Composer.Empty) {
                        val nextClick1 = ArchiveUiLambda42(visible, episode)
                        composer.updateRememberedValue(nextClick1)
                        EpisodeActionRow(stringResource(R.string.archive_play_next, composer), R.drawable.ic_playlist_play, false, false, false, false, nextClick1, composer, 0, 60)
                    } else {
                        EpisodeActionRow(stringResource(R.string.archive_play_next, composer), R.drawable.ic_playlist_play, false, false, false, false, nextClick as () -> Unit, composer, 0, 60)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(619117844)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            EpisodeActionGroup.MANAGE -> {
                composer.startReplaceGroup(619190322)
                // When isArchived is true no manage rows are emitted, so the MANAGE group stays
                // empty.
                if (!isArchived) {
                    composer.startReplaceGroup(619223523)
                    val ratingChanged = composer.changed(visible)
                    val ratingDialogChanged = composer.changed(ratingDialog)
                    val ratingClick = composer.rememberedValue()
                    if (ratingChanged or ratingDialogChanged || ratingClick === Composer.Empty) {
                        val ratingClick1 = ArchiveUiLambda43(visible, ratingDialog, 0)
                        composer.updateRememberedValue(ratingClick1)
                        EpisodeActionRow(stringResource(R.string.set_rating_label, composer), R.drawable.ic_star, false, false, false, false, ratingClick1, composer, 0, 60)
                    } else {
                        EpisodeActionRow(stringResource(R.string.set_rating_label, composer), R.drawable.ic_star, false, false, false, false, ratingClick as () -> Unit, composer, 0, 60)
                    }
                    // Each of these rows reads the next remembered slot in turn. Rating, organize
                    // and select must keep this order because slots are matched by position.
                    val organizeChanged = composer.changed(visible)
                    val organizeDialogChanged = composer.changed(organizeDialog)
                    val organizeClick = composer.rememberedValue()
                    if (organizeChanged or organizeDialogChanged || organizeClick === Composer.Empty) {
                        val organizeClick1 = ArchiveUiLambda44(visible, organizeDialog)
                        composer.updateRememberedValue(organizeClick1)
                        EpisodeActionRow(stringResource(R.string.archive_organize, composer), R.drawable.baseline_label_24, false, false, false, false, organizeClick1, composer, 0, 60)
                    } else {
                        EpisodeActionRow(stringResource(R.string.archive_organize, composer), R.drawable.baseline_label_24, false, false, false, false, organizeClick as () -> Unit, composer, 0, 60)
                    }
                    val selectChanged = composer.changed(visible)
                    // onSelect is compared with changed, so passing a different function object
                    // rebuilds the select click.
                    val selectOnSelect = composer.changed(onSelect)
                    val selectClick = composer.rememberedValue()
                    if (selectChanged or selectOnSelect || selectClick === Composer.Empty) {
                        val selectClick1 = ArchiveUiLambda45(visible, onSelect)
                        composer.updateRememberedValue(selectClick1)
                        EpisodeActionRow(stringResource(R.string.archive_select, composer), R.drawable.ic_check, false, false, false, false, selectClick1, composer, 0, 60)
                    } else {
                        EpisodeActionRow(stringResource(R.string.archive_select, composer), R.drawable.ic_check, false, false, false, false, selectClick as () -> Unit, composer, 0, 60)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(619639636)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            EpisodeActionGroup.DOWNLOAD -> {
                composer.startReplaceGroup(619756940)
                // A null action maps to no label, so no download row appears even when
                // showDownloadRow is true.
                val row = downloadAction
                val label = when (row) {
                    EpisodeDownloadAction.DELETE -> ButtonTypes.DELETE
                    EpisodeDownloadAction.CANCEL -> ButtonTypes.CANCEL
                    EpisodeDownloadAction.DOWNLOAD, EpisodeDownloadAction.DOWNLOAD_AND_PLAY -> ButtonTypes.DOWNLOAD
                    null -> null
                }
                if (showDownloadRow && label != null) {
                    composer.startReplaceGroup(-1365468210)
                    // For example, CANCEL gives the cancel-download text and ic_cancel. DELETE
                    // gives ic_delete, with the local-delete text when localDeletable is true and
                    // the delete-episode text otherwise. Any other type falls through to the
                    // download text and icon.
                    val downloadTitle = stringResource(when (label) {
                        ButtonTypes.CANCEL -> R.string.archive_cancel_download
                        ButtonTypes.DELETE -> if (localDeletable) R.string.archive_delete_local else R.string.delete_episode_label
                        else -> R.string.download_label
                    }, composer)
                    val downloadIcon = when (label) {
                        ButtonTypes.CANCEL -> R.drawable.ic_cancel
                        ButtonTypes.DELETE -> R.drawable.ic_delete
                        else -> R.drawable.ic_download
                    }
                    // Only the delete row sets this flag. Every other row passes false in the same
                    // argument position.
                    val downloadDanger = label === ButtonTypes.DELETE
                    val downloadChanged = composer.changed(visible)
                    // This click object captures both episodeForAction and episode, so a new
                    // instance of either rebuilds it, and so does a different label.
                    val downloadEpisodeChanged = composer.changedInstance(episodeForAction)
                    val downloadEpisodeChanged2 = composer.changedInstance(episode)
                    val downloadLabelChanged = composer.changed(label.ordinal)
                    val downloadClick = composer.rememberedValue()
                    if (downloadChanged or downloadEpisodeChanged or downloadEpisodeChanged2 or downloadLabelChanged || downloadClick === Composer.Empty) {
                        val downloadClick1 = ArchiveUiLambda46(label, visible, episodeForAction, episode)
                        composer.updateRememberedValue(downloadClick1)
                        EpisodeActionRow(downloadTitle, downloadIcon, false, false, false, downloadDanger, downloadClick1, composer, 0, 28)
                    } else {
                        EpisodeActionRow(downloadTitle, downloadIcon, false, false, false, downloadDanger, downloadClick as () -> Unit, composer, 0, 28)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(620958004)
                    composer.endReplaceGroup()
                }
                // The played and schedule rows are offered only when the episode is not archived.
                if (!isArchived) {
                    composer.startReplaceGroup(621009185)
                    // An episode that is already played shows the mark-unplayed text, otherwise
                    // the mark-played text. The icon is the same in both cases.
                    val playedTitle = stringResource(if (isPlayed) R.string.context_mark_unplayed else R.string.archive_mark_played, composer)
                    val playedChanged = composer.changed(visible)
                    val playedEpisodeChanged = composer.changedInstance(episode)
                    // isPlayed is part of the key because ArchiveUiLambda47 captures it. Without
                    // this check, the remembered click would keep an old isPlayed after the flag
                    // flips.
                    val playedIsPlayed = composer.changed(isPlayed)
                    val playedClick = composer.rememberedValue()
                    if (playedChanged or playedEpisodeChanged or playedIsPlayed || playedClick === Composer.Empty) {
                        val playedClick1 = ArchiveUiLambda47(visible, episode, isPlayed)
                        composer.updateRememberedValue(playedClick1)
                        EpisodeActionRow(playedTitle, R.drawable.ic_mark_played, false, false, false, false, playedClick1, composer, 0, 60)
                    } else {
                        EpisodeActionRow(playedTitle, R.drawable.ic_mark_played, false, false, false, false, playedClick as () -> Unit, composer, 0, 60)
                    }
                    val scheduleChanged = composer.changed(visible)
                    val scheduleDialogChanged = composer.changed(scheduleDialog)
                    val scheduleClick = composer.rememberedValue()
                    if (scheduleChanged or scheduleDialogChanged || scheduleClick === Composer.Empty) {
                        val scheduleClick1 = ArchiveUiLambda48(visible, scheduleDialog)
                        composer.updateRememberedValue(scheduleClick1)
                        EpisodeActionRow(stringResource(R.string.archive_schedule, composer), R.drawable.baseline_watch_later_24, false, false, false, false, scheduleClick1, composer, 0, 60)
                    } else {
                        EpisodeActionRow(stringResource(R.string.archive_schedule, composer), R.drawable.baseline_watch_later_24, false, false, false, false, scheduleClick as () -> Unit, composer, 0, 60)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(621550228)
                    composer.endReplaceGroup()
                }
                // The availability row is emitted in the DOWNLOAD group whether or not the episode
                // is archived, and it is always the last row.
                val availableChanged = composer.changed(visible)
                val availableDialogChanged = composer.changed(availableDialog)
                val availableClick = composer.rememberedValue()
                if (availableChanged or availableDialogChanged || availableClick === Composer.Empty) {
                    val availableClick1 = ArchiveUiLambda49(visible, availableDialog)
                    composer.updateRememberedValue(availableClick1)
                    EpisodeActionRow(stringResource(R.string.media_available_from, composer), R.drawable.ic_info, false, false, false, false, availableClick1, composer, 0, 60)
                } else {
                    EpisodeActionRow(stringResource(R.string.media_available_from, composer), R.drawable.ic_info, false, false, false, false, availableClick as () -> Unit, composer, 0, 60)
                }
                composer.endReplaceGroup()
            }
            else -> {
                // Any other group value closes an empty group and then throws
                // NoWhenBranchMatchedException.
                composer.startReplaceGroup(-1365520243)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
