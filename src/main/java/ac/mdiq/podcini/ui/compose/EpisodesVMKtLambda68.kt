/*
 * Speed dial download action that runs episodeSpeedDialOnSelected first. It then either downloads
 * the selection at once through EpisodeAdrDLManager, or, on a restricted network where
 * "episode_download" is not allowed on mobile, adds a confirmation to commonConfirms instead of
 * downloading.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.utils.NetworkUtils
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

class EpisodesVMKtLambda68(
    private val selection: EpisodeSelection,
    private val onSelected: (EpisodeSelection) -> Unit,
    private val contextState: State<Context>,
    private val selectionState: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(selectionState, filterState, onSelected)
        // Both conditions must hold for the dialog to appear; an unrestricted network or an
        // allowed setting goes straight to downloadNow.
        if (!NetworkUtils.isAllowedOnMobile("episode_download") && NetworkUtils.networkMonitor.isNetworkRestricted)
            // The VPN message is used only when the network is restricted and VPN runs over Wi-Fi.
            // Confirm calls downloadSelected(), the second neutral button calls
            // downloadSelected(true), and cancel has no action.
            commonConfirms.add(CommonConfirmAttrib(title = contextState.value.getString(R.string.confirm_mobile_download_dialog_title), message = contextState.value.getString(if (NetworkUtils.networkMonitor.isNetworkRestricted && NetworkUtils.networkMonitor.isVpnOverWifi) R.string.confirm_mobile_download_dialog_message_vpn else R.string.confirm_mobile_download_dialog_message),
                confirmRes = R.string.confirm_mobile_download_dialog_download_later, onConfirm = { selection.downloadSelected() }, neutralRes = R.string.cancel_label, onNeutral = null, neutralRes2 = R.string.confirm_mobile_download_dialog_allow_this_time, onNeutral2 = {selection.downloadSelected(true)}))
        else EpisodeAdrDLManager.manager.downloadNow(selection)
    }
}
