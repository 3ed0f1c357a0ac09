/*
 * With id 0, returns supportsHardwareDecoder for the H.264 MIME type; any other id clears
 * episodeForInfo.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.ui.compose.episodeForInfo

class MediaPlayerBaseLambda3(private val id: Byte) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0.toByte() -> run { MediaPlayerBase.supportsHardwareDecoder("video/avc") }
        else -> run { episodeForInfo = null }
    }
}
