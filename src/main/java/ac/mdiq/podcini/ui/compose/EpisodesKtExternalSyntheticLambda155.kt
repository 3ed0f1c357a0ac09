/*
 * Maps one argument according to classId: 0 seeks the first theatre's current player, if there is
 * one, to the given Int, and anything else packs an AnimationVector2D into a Size.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.theatres

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Size

class EpisodesKtExternalSyntheticLambda155(val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any?  {
        when (classId.toInt()) {
            0 -> {
                (theatres[0].mPlayerFlow.value as MediaPlayerBase?)?.seekTo((obj as Int))
                return Unit
            }
            else -> {
                val vector = obj as AnimationVector2D
                val v1 = vector.v1.toRawBits().toLong()
                // v1's float bits go into the high 32 bits and v2's into the low 32; v2 is masked
                // so its sign-extended upper bits cannot overwrite v1.
                return Size((v1 shl 32) or (vector.v2.toRawBits().toLong() and 4294967295L))
            }
        }
    }
}
