/*
 * Picks one of two unrelated jobs by classId. With 0, the argument is treated as a Media3 track
 * group and its track formats are returned as a list. With any other value, the argument is filled
 * in as a Compose keyframes config for a Float animation, and Unit is returned. If the argument is
 * the wrong type for the chosen case, the cast throws ClassCastException.
 */
package ac.mdiq.podcini.playback

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.tokens.MotionTokens
import androidx.media3.common.Tracks

internal class Media3PlayerExternalSyntheticLambda0(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                // formats of all tracks in the group
                val group = obj as Tracks.Group
                // Indices run from 0 to length-1, so every getTrackFormat call stays in bounds,
                // and a group of length 0 gives an empty list.
                return (0 until group.length).map { group.getTrackFormat(it) }
            }

            else -> {
                // steps through 90, 180, 270 and 360, holding each value, over 6 seconds
                @Suppress("UNCHECKED_CAST")
                val config = obj as KeyframesSpec.KeyframesSpecConfig<Float>
                // The last keyframe also sits at 6000 ms, so the final 360 hold ends exactly when
                // the animation does.
                config.durationMillis = 6000
                with(config) {
                    // Each move takes 300 ms and each hold lasts 1200 ms. For example, 90 is
                    // reached at 300 and held until 1500, then 180 is reached at 1800 and held
                    // until 3000.
                    90f at 300 using MotionTokens.EasingEmphasizedDecelerateCubicBezier
                    90f at 1500
                    180f at 1800
                    180f at 3000
                    270f at 3300
                    270f at 4500
                    360f at 4800
                    360f at 6000
                }
                return Unit
            }
        }
    }
}
