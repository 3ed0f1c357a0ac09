/*
 * Scores media codecs for MediaCodecUtil, giving 1 to names with either listed prefix and 0 to
 * every other codec, so a score-based ranking favours the matched ones.
 */
package kotlin.reflect.jvm.internal

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

object GoogleCodecScoreProvider : MediaCodecUtil.ScoreProvider<MediaCodecInfo> {
    /**
     * Returns 1 if the codec name begins with "OMX.google" or "c2.android", and 0 otherwise.
     */
    override fun getScore(codecInfo: MediaCodecInfo): Int {
        val name = codecInfo.name
        // Prefix checks are case-sensitive; a name matching neither prefix, including an empty
        // name, scores 0.
        return if (name.startsWith("OMX.google") || name.startsWith("c2.android")) 1 else 0
    }
}
