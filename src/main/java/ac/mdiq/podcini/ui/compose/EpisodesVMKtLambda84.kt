/*
 * Two no-argument bodies chosen by classId share the captured value, the callback and three
 * states. With 0, the captured EpisodeSelection is downloaded: episodeSpeedDialOnSelected first
 * runs with the tag state, show state and callback, then the download either starts at once or
 * waits behind a queued confirmation. Any other value routes a LibraryDestination by its section
 * name, changing mode, tag or show state, or calling onChange with false. The mode state holder
 * carries a Context on the download path and a mode string on the routing path.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.utils.NetworkUtils
import android.content.Context
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

class EpisodesVMKtLambda84(private val captured: Any?, private val onChange: Function1<Any, Unit>, private val modeState: MutableState<Any?>,
                           private val tagState: MutableState<String?>, private val showState: MutableState<Boolean>, private val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                val selected_ = captured as EpisodeSelection
                episodeSpeedDialOnSelected(tagState, showState, onChange)
                // A confirmation is queued only when mobile download is not allowed for
                // "episode_download" and the monitor reports a restricted network; in every other
                // case downloadNow runs at once.
                if (!NetworkUtils.isAllowedOnMobile("episode_download") && NetworkUtils.networkMonitor.isNetworkRestricted) {
                    // Nothing is shown here: the attributes are appended to commonConfirms, and
                    // each button lambda runs only if chosen, with "later" calling download,
                    // "allow this time" calling downloadNow and cancel having no action.
                    commonConfirms.add(CommonConfirmAttrib(
                        (modeState.value as Context).getString(R.string.confirm_mobile_download_dialog_title),
                        (modeState.value as Context).getString(
                            if (NetworkUtils.networkMonitor.isNetworkRestricted && NetworkUtils.networkMonitor.isVpnOverWifi)
                                R.string.confirm_mobile_download_dialog_message_vpn
                            else R.string.confirm_mobile_download_dialog_message),
                        R.string.confirm_mobile_download_dialog_download_later,
                        { EpisodeAdrDLManager.manager.download(selected_) },
                        R.string.cancel_label,
                        null,
                        R.string.confirm_mobile_download_dialog_allow_this_time,
                        { EpisodeAdrDLManager.manager.downloadNow(selected_) }
                    ))
                } else EpisodeAdrDLManager.manager.downloadNow(selected_)
                return Unit
            }
            else -> {
                val libDst = captured as LibraryDestination
                // Matching is exact string comparison; podcasts, music and any unknown section all
                // set showState to true, while tags and tag both copy the tag, which may be null,
                // and switch the mode to "newTag".
                when (libDst.section) {
                    "podcasts" -> { showState.value = true }
                    "music" -> { showState.value = true }
                    "items" -> { modeState.value = "url" }
                    "tags" -> {
                        tagState.value = libDst.tag
                        modeState.value = "newTag"
                    }
                    "tag" -> {
                        tagState.value = libDst.tag
                        modeState.value = "newTag"
                    }
                    "folders" -> onChange(false)
                    "folderManage" -> onChange(false)
                    "playlists" -> modeState.value = "playlist"
                    else -> showState.value = true
                }
            }
        }
        return Unit
    }
}
