/*
 * Holds two click handlers. Kind 0 adds the current playback speed to a speed list if it is
 * missing, sorts the list and passes it to setPlaybackSpeedArray. Other kinds copy keyCode of a
 * PrefHardwareButton into an int state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.PrefHardwareButton
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Several lambda bodies in one class; [kind] selects which one runs.
 */
internal class PlaybackLambda54(private val target: Any, private val state: MutableState<*>, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val speeds = this.target as SnapshotStateList<Float>
                val playbackSpeed = this.state as MutableFloatState
                // For example, speeds [1.0, 1.5] with a current speed of 1.25 become [1.0, 1.25,
                // 1.5]. If the current speed is 1.5, nothing changes and setPlaybackSpeedArray is
                // not called.
                if (!speeds.contains(playbackSpeed.floatValue)) {
                    speeds.add(playbackSpeed.floatValue)
                    // The new value is appended at the end, so sorting afterwards is what keeps
                    // the list in ascending order.
                    speeds.sort()
                    setPlaybackSpeedArray(speeds)
                }
                return Unit
            }
            else -> {
                (this.state as MutableIntState).intValue = (target as PrefHardwareButton).keyCode
                return Unit
            }
        }
    }
}
