/*
 * Calls MediaPlayerBase.supportsHardwareDecoder for VP9 video when classId is 0, and any other id
 * returns Unit.
 */
package ac.mdiq.podcini.playback

import android.media.MediaFormat

class MediaPlayerBaseLambda0(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> MediaPlayerBase.supportsHardwareDecoder(MediaFormat.MIMETYPE_VIDEO_VP9)
            else -> Unit
        }
    }
}
