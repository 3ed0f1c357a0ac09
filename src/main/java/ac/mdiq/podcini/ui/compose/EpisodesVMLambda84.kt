/*
 * Builds one action closure whose behaviour depends on classId. Code 0 downloads an episode
 * selection, asking for confirmation first on a restricted network. Any other code routes a
 * library destination into the shared Compose states. The same screenState holder carries a
 * Context on the download path and a screen key string on the routing path.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.utils.NetworkUtils

import android.content.Context

import androidx.compose.runtime.MutableState

import studio.beldavan.podcini.R

class EpisodesVMLambda84(private val value: Any?, private val callback: (Any?) -> Any?, private val screenState: MutableState<Any?>, private val tagState: MutableState<Any?>, private val visibleState: MutableState<Boolean>, private val classId: Byte): () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                val selected = value as EpisodeSelection
                episodeSpeedDialOnSelected(tagState, visibleState, callback)
                // The prompt is shown only when mobile downloads are not allowed and the network
                // is restricted; in every other case downloadNow runs at once.
                if (!NetworkUtils.isAllowedOnMobile("episode_download") && NetworkUtils.networkMonitor.isNetworkRestricted) {
                    // The dialog is added to commonConfirms. Its message switches to the VPN text
                    // when the restriction comes with VPN over Wi‑Fi. Confirm calls download, and
                    // the neutral button calls downloadNow.
                    commonConfirms.add(CommonConfirmAttrib(title = (screenState.value as Context).getString(R.string.confirm_mobile_download_dialog_title),
                        message = if (NetworkUtils.networkMonitor.isNetworkRestricted && NetworkUtils.networkMonitor.isVpnOverWifi) (screenState.value as Context).getString(
                            R.string.confirm_mobile_download_dialog_message_vpn) else (screenState.value as Context).getString(R.string.confirm_mobile_download_dialog_message),
                        confirmRes = R.string.confirm_mobile_download_dialog_download_later,
                        onConfirm = { EpisodeAdrDLManager.manager.download(selected) },
                        cancelRes = R.string.cancel_label,
                        neutralRes = R.string.confirm_mobile_download_dialog_allow_this_time,
                        onNeutral = { EpisodeAdrDLManager.manager.downloadNow(selected) }))
                } else EpisodeAdrDLManager.manager.downloadNow(selected)
            }
            else -> {
                // Music, podcasts and unknown sections all set the visible state. Tag sections
                // store the destination's tag before switching to the newTag screen.
                when ((value as LibraryDestination).section) {
                    "music" -> visibleState.value = true
                    "podcasts" -> visibleState.value = true
                    "items" -> screenState.value = "url"
                    "tag", "tags" -> { tagState.value = value.tag; screenState.value = "newTag" }
                    "folderManage", "folders" -> callback(false)
                    "playlists" -> screenState.value = "playlist"
                    else -> visibleState.value = true
                }
            }
        }
        return Unit
    }
}
