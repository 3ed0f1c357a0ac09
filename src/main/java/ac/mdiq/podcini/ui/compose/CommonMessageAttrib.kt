/*
 * Holds a message with its OK action. Two instances are equal when their messages match and they
 * share the same onOK object. The hash mixes R.string.stop with the message and onOK hashes, so
 * equal instances hash alike.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.settings.PAImporterTeamInfoOutline0
import ac.mdiq.podcini.playback.InstallTtsData
import studio.beldavan.podcini.R

class CommonMessageAttrib(val message: String, val onOK: InstallTtsData) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonMessageAttrib) return false
        return message == other.message && onOK === other.onOK
    }

    override fun hashCode(): Int {
        val result = PAImporterTeamInfoOutline0.combine(R.string.stop, message.hashCode() * 31, 31)
        return onOK.hashCode() + result
    }

    override fun toString(): String {
        return "CommonMessageAttrib(title=, message=$message, okRes=2131954057, onOK=$onOK)"
    }
}
