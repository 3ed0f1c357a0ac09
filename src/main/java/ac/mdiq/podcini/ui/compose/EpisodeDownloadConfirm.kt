/*
 * Starts downloading the selected episodes, or queues a confirmation instead. The speed-dial step
 * always runs first. downloadNow is called directly when the "episode_download" setting allows
 * mobile use or the network is not restricted. Otherwise the dialog strings come from the Context
 * held in the state. The dialog is added to commonConfirms.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.utils.NetworkUtils

import android.content.Context

import androidx.compose.runtime.MutableState

import studio.beldavan.podcini.R

class EpisodeDownloadConfirm(private val selectedAll: EpisodeSelection, private val onSelected: (Any?) -> Unit,
                             private val context: MutableState<Context>, private val showMore: MutableState<Boolean>,
                             private val showSwipe: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        episodeSpeedDialOnSelected(onSelected, showMore, showSwipe)
        val proceed = NetworkUtils.isAllowedOnMobile("episode_download")
        // Only a disallowed setting together with a restricted network reaches the dialog. For
        // example, proceed false on an unrestricted network still downloads at once.
        if (proceed || !NetworkUtils.networkMonitor.isNetworkRestricted) EpisodeAdrDLManager.manager.downloadNow(selectedAll)
        else {
            val titleRes = context.value.getString(R.string.confirm_mobile_download_dialog_title)
            // The VPN wording is used only when the monitor also reports a VPN over Wi‑Fi.
            val msgRes = if (NetworkUtils.networkMonitor.isNetworkRestricted &&
                NetworkUtils.networkMonitor.isVpnOverWifi)
                context.value.getString(R.string.confirm_mobile_download_dialog_message_vpn)
            else context.value.getString(R.string.confirm_mobile_download_dialog_message)
            // Confirm schedules the download for later and the negative button allows it this
            // time. Neutral cancels with no callback.
            val confirmAttrib = CommonConfirmAttrib(
                title = titleRes,
                message = msgRes,
                confirmRes = R.string.confirm_mobile_download_dialog_download_later,
                onConfirm = EpisodeDownloadLaterAction(selectedAll),
                neutralRes = R.string.cancel_label,
                onNeutral = null,
                negRes = R.string.confirm_mobile_download_dialog_allow_this_time,
                onNeg = EpisodeDownloadAllowAction(selectedAll)
            )
            commonConfirms.add(confirmAttrib)
        }
    }
}
