/*
 * Handles the download choice from the episode speed dial. It first runs the shared speed-dial
 * selection step, then either downloads the selection through EpisodeAdrDLManager or queues a
 * confirm dialog in commonConfirms. The Context for the dialog strings is read from a MutableState
 * when the action runs.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.utils.NetworkUtils

import android.content.Context

import androidx.compose.runtime.MutableState

import studio.beldavan.podcini.R

// Downloads the selection at once, or asks first when mobile downloads are not allowed on a restricted network.
internal class MobileDownloadAction(
    private val selection: EpisodeSelection,
    private val onSelected: (Int) -> Unit,
    private val contextState: MutableState<Context>,
    private val speedDialState: MutableState<Boolean>,
    private val selectModeState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // This runs before the network check, so it happens whether or not the dialog is shown.
        episodeSpeedDialOnSelected(speedDialState, selectModeState, onSelected)
        val isAllowMobile = NetworkUtils.isAllowedOnMobile("episode_download")
        // The dialog is queued only when mobile episode downloads are disallowed and the network
        // is restricted. In every other case the download starts right away.
        if (!isAllowMobile && NetworkUtils.networkMonitor.isNetworkRestricted) {
            // The dialog has three buttons: download later through DownloadLaterAction, cancel
            // with no action, and allow this time, which downloads immediately. The message
            // switches to the VPN wording when isVpnOverWifi is true.
            commonConfirms.add(
                CommonConfirmAttrib(
                    contextState.value.getString(R.string.confirm_mobile_download_dialog_title),
                    contextState.value.getString(if (NetworkUtils.networkMonitor.isNetworkRestricted && NetworkUtils.networkMonitor.isVpnOverWifi) R.string.confirm_mobile_download_dialog_message_vpn else R.string.confirm_mobile_download_dialog_message),
                    R.string.confirm_mobile_download_dialog_download_later,
                    DownloadLaterAction(selection),
                    R.string.cancel_label,
                    null,
                    R.string.confirm_mobile_download_dialog_allow_this_time,
                    { EpisodeAdrDLManager.manager.downloadNow(selection) },
                ),
            )
        } else EpisodeAdrDLManager.manager.downloadNow(selection)
    }
}
