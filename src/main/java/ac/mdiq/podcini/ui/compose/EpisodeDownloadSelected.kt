/*
 * Serves as the download action for an episode selection. After the shared speed-dial handler
 * runs, it either starts the download at once or queues a mobile-data confirmation dialog. In that
 * dialog, confirm defers the download through EpisodeDownloadLater, and neutral uses
 * EpisodeDownloadOrDismiss with kind 0 to download now.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.utils.NetworkUtils

import android.content.Context

import androidx.compose.runtime.MutableState

import studio.beldavan.podcini.R

class EpisodeDownloadSelected(
    private val selection: EpisodeSelection,
    private val onSelected: (Any?) -> Unit,
    private val contextState: MutableState<Context>,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>
): () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(firstState, secondState, onSelected)
        // Downloads at once when mobile downloads are allowed for "episode_download" or the
        // network is unrestricted. Otherwise the dialog uses the VPN wording only when the network
        // is restricted and a VPN runs over Wi-Fi.
        if (NetworkUtils.isAllowedOnMobile("episode_download") || !NetworkUtils.networkMonitor.isNetworkRestricted) {
            EpisodeAdrDLManager.manager.downloadNow(selection)
        } else
            commonConfirms.add(CommonConfirmAttrib(
                title = contextState.value.getString(R.string.confirm_mobile_download_dialog_title),
                message = contextState.value.getString(
                    if (NetworkUtils.networkMonitor.isNetworkRestricted && NetworkUtils.networkMonitor.isVpnOverWifi)
                        R.string.confirm_mobile_download_dialog_message_vpn
                    else R.string.confirm_mobile_download_dialog_message
                ),
                confirmRes = R.string.confirm_mobile_download_dialog_download_later,
                onConfirm = EpisodeDownloadLater(selection),
                cancelRes = R.string.cancel_label,
                neutralRes = R.string.confirm_mobile_download_dialog_allow_this_time,
                onNeutral = EpisodeDownloadOrDismiss(selection, 0),
            ))
    }
}
