/*
 * Composes the entries of the player's overflow dropdown menu inside a ColumnScope, using the view
 * models, gateway client, episode and dialog flags it was built with. In landscape mode it adds
 * quality, landscape, feed and landscape-dialog entries. It always adds sleep timer, player dialog
 * and open-link entries, plus an audio track entry when the player has several tracks. Each click
 * handler is cached in the composition and rebuilt only when the instance it captures changes.
 * Most handlers set one dialog flag and clear showMenu, so the menu closes as the dialog opens.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.SleepManager
import ac.mdiq.podcini.sourcing.SourceGatewayClient
import ac.mdiq.podcini.storage.model.Episode
import androidx.activity.`ComponentDialog$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import studio.beldavan.podcini.R

class AVPlayerScreenKtExternalSyntheticLambda103(val vm0: AVPlayerVM0,
                                                 val client: SourceGatewayClient?,
                                                 val vm: AVPlayerVM,
                                                 val episode: Episode,
                                                 val showQualityDialog: MutableState<Boolean>,
                                                 val showMenu: MutableState<Boolean>,
                                                 val showLandscapeDialog: MutableState<Boolean>,
                                                 val showSleepTimerDialog: MutableState<Boolean>,
                                                 val showPlayerDialog: MutableState<Boolean>,
                                                 val mediaPlayer: MutableState<MediaPlayerBase?>,
                                                 val showAudioTracksDialog: MutableState<Boolean>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Unit {
        // When the caller reports no changed inputs and the composer allows skipping, the whole
        // body is skipped and the entries emitted earlier are kept.
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }

        if (vm0.landscape) {
            // Each branch of a condition opens its own replace group with its own key, even when
            // the group is empty, so later remembered values keep stable slots when the condition
            // flips.
            composer.startReplaceGroup(-294039359)
            // A missing client leaves attributes null, and the check below treats that the same as
            // a source without multiple qualities.
            val attributes = if (client != null) client.attributes else null
            // Quality option only for sources that offer several qualities
            if (client == null || attributes == null || !attributes.hasMultiQualities) {
                composer.startReplaceGroup(-293792754)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1791631746)
                // Remembered with no change check, so the handler built on first composition stays
                // in use for as long as this slot lives and keeps the state objects it captured
                // then.
                var onQualityClick = composer.rememberedValue()
                if (onQualityClick === Composer.Empty) {
                    // Selector 0 makes the shared handler set showQualityDialog to true and
                    // showMenu to false.
                    val value = AVPlayerScreenKtExternalSyntheticLambda114(showQualityDialog, showMenu, 0)
                    composer.updateRememberedValue(value)
                    onQualityClick = value
                }
                DropdownMenuItem(ComposableSingletonsAVPlayerScreenKt.qualityItemText, onQualityClick as () -> Unit, null, null, false, null, null, composer, 54, 508)
                composer.endReplaceGroup()
            }
            var onLandscapeClick = composer.rememberedValue()
            if (onLandscapeClick === Composer.Empty) {
                // Unlike the other entries, this handler is given only showMenu and selector 1 and
                // no dialog flag.
                val value = `ComponentDialog$$ExternalSyntheticLambda1`(showMenu, 1)
                composer.updateRememberedValue(value)
                onLandscapeClick = value
            }
            DropdownMenuItem(ComposableSingletonsAVPlayerScreenKt.landscapeItemText, onLandscapeClick as () -> Unit, null, null, false, null, null, composer, 54, 508)
            // changedInstance compares vm with the instance stored at the previous composition,
            // and a different instance forces a new handler so clicks never reach an old view
            // model.
            val vmChangedForFeed = composer.changedInstance(vm)
            var onFeedClick = composer.rememberedValue()
            if (vmChangedForFeed || onFeedClick === Composer.Empty) {
                val value = OpenFeedDetailsAction(vm, showMenu)
                composer.updateRememberedValue(value)
                onFeedClick = value
            }
            DropdownMenuItem(ComposableSingletonsAVPlayerScreenKt.feedItemText, onFeedClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
            val vmChangedForDialog = composer.changedInstance(vm)
            var onLandscapeDialogClick = composer.rememberedValue()
            if (vmChangedForDialog || onLandscapeDialogClick === Composer.Empty) {
                val value = AVPlayerScreenKtExternalSyntheticLambda117(vm, showLandscapeDialog, showMenu)
                composer.updateRememberedValue(value)
                onLandscapeDialogClick = value
            }
            DropdownMenuItem(ComposableSingletonsAVPlayerScreenKt.landscapeDialogItemText, onLandscapeDialogClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-292981298)
            composer.endReplaceGroup()
        }

        // Label depends on whether a sleep timer is running when first composed
        var sleepTimerLabel = composer.rememberedValue()
        if (sleepTimerLabel === Composer.Empty) {
            // The code here never writes this state again, so a timer started after first
            // composition still shows set_sleeptimer_label until this slot is recreated.
            val labelRes = if (!SleepManager.isSleepTimerActive()) R.string.set_sleeptimer_label else R.string.sleep_timer_label
            val value = mutableIntStateOf(labelRes)
            composer.updateRememberedValue(value)
            sleepTimerLabel = value
        }
        // The wrapped lambda reads intValue while composing, so storing a new resource id
        // recomposes the label text.
        val sleepTimerText = rememberComposableLambda(1597494564, true, AVPlayerScreenKtExternalSyntheticLambda118(sleepTimerLabel as MutableIntState), composer)

        var onSleepTimerClick = composer.rememberedValue()
        if (onSleepTimerClick === Composer.Empty) {
            // Handler sets showSleepTimerDialog and clears showMenu.
            val value = OpenDialogCloseMenuAction(showSleepTimerDialog, showMenu)
            composer.updateRememberedValue(value)
            onSleepTimerClick = value
        }

        DropdownMenuItem(sleepTimerText, onSleepTimerClick as () -> Unit, null, null, false, null, null, composer, 54, 508)

        val vmChangedForPlayer = composer.changedInstance(vm)
        var onPlayerDialogClick = composer.rememberedValue()
        if (vmChangedForPlayer || onPlayerDialogClick === Composer.Empty) {
            val value = AVPlayerScreenKtExternalSyntheticLambda120(vm, showPlayerDialog, showMenu)
            composer.updateRememberedValue(value)
            onPlayerDialogClick = value
        }

        DropdownMenuItem(ComposableSingletonsAVPlayerScreenKt.playerDialogItemText, onPlayerDialogClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
        // mediaPlayer.value is read during composition, so replacing the player recomposes this
        // menu and checks the track count again.
        val player = mediaPlayer.value
        // A null player or a null track list counts as zero tracks. For example, one track fails
        // the greater-than-one test, while two tracks show the entry.
        val audioTracks = if (player != null) player.audioTracks else null
        // Audio track option only when there is more than one track
        if ((audioTracks?.size ?: 0) > 1) {
            composer.startReplaceGroup(1791686770)
            val vmChangedForTracks = composer.changedInstance(vm)
            var onAudioTracksClick = composer.rememberedValue()
            if (vmChangedForTracks || onAudioTracksClick === Composer.Empty) {
                // This handler also copies the player choice into actPlayerId before it opens the
                // track dialog.
                val value = OpenAudioTracksDialogAction(vm, showAudioTracksDialog, showMenu)
                composer.updateRememberedValue(value)
                onAudioTracksClick = value
            }
            DropdownMenuItem(ComposableSingletonsAVPlayerScreenKt.audioTracksItemText, onAudioTracksClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-292040882)
            composer.endReplaceGroup()
        }
        // The open-link handler captures the episode and not vm, so it is rebuilt when the episode
        // instance changes.
        val episodeChanged = composer.changedInstance(episode)
        var onOpenLinkClick = composer.rememberedValue()
        if (episodeChanged || onOpenLinkClick === Composer.Empty) {
            // Selector 0 of this handler opens the episode link and closes the menu.
            val value = AVPlayerScreenKtExternalSyntheticLambda122(episode, showMenu)
            composer.updateRememberedValue(value)
            onOpenLinkClick = value
        }
        DropdownMenuItem(ComposableSingletonsAVPlayerScreenKt.openLinkItemText, onOpenLinkClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
    }
}
