/*
 * Handles a download action for the selection. After episodeSpeedDialOnSelected runs, it either
 * downloads at once through EpisodeAdrDLManager or adds a mobile-data confirmation to
 * commonConfirms. In the second case the user's choice then decides when the download happens.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.utils.NetworkUtils
import android.content.Context
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

class EpisodesVMKtExternalSyntheticLambda84(private val selection: EpisodeSelection, private val callback: Function1<Any?,Unit>, private val contextState: MutableState<Context>, private val firstDialState: MutableState<Boolean>, private val secondDialState: MutableState<Boolean>) : () -> Any {
    override fun invoke(): Any {
        episodeSpeedDialOnSelected(callback, firstDialState, secondDialState)
        // The permission is looked up under the "episode_download" key. The download waits for the
        // user only when that permission is missing and the network is restricted.
        val allowedOnMobile = NetworkUtils.isAllowedOnMobile("episode_download")
        // On a restricted network without permission, ask the user before downloading
        if (!allowedOnMobile && NetworkUtils.networkMonitor.isNetworkRestricted) {
            val string = contextState.value.getString(R.string.confirm_mobile_download_dialog_title)
            // The VPN message is chosen when VPN over Wi-Fi is reported, because the restricted
            // check always holds inside this branch.
            val message = contextState.value.getString(
                if (NetworkUtils.networkMonitor.isNetworkRestricted && NetworkUtils.networkMonitor.isVpnOverWifi)
                    R.string.confirm_mobile_download_dialog_message_vpn
                else R.string.confirm_mobile_download_dialog_message
            )
            // Both the download-later and the allow-this-time actions receive the same selection,
            // through EpisodesVMKtExternalSyntheticLambda91 and
            // EpisodesVMKtExternalSyntheticLambda92; cancel gets no action.
            commonConfirms.add(
                CommonConfirmAttrib(string, message, R.string.confirm_mobile_download_dialog_download_later,
                    EpisodesVMKtExternalSyntheticLambda91(selection, firstDialState, secondDialState, callback), R.string.cancel_label, null, R.string.confirm_mobile_download_dialog_allow_this_time,
                    EpisodesVMKtExternalSyntheticLambda92(selection), 65))
        } else {
            // When the network is unrestricted or mobile use is allowed, the download starts right
            // away with no prompt.
            EpisodeAdrDLManager.manager.downloadNow(selection)
        }
        return Unit
    }
}
