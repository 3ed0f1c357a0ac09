/*
 * A no-argument callback that either clears a mutable state to an empty string (byte 0) or builds
 * the initial text state for an episode filter's duration ceiling.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class LyricsPanelKtExternalSyntheticLambda62 : Function0<Any> {

    val captured: Any

    val classId: Byte

    constructor(value: Any, classId: Byte) {
        this.classId = classId
        this.captured = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (this.classId.toInt()) {
            0 -> {
                (captured as MutableState<Any?>).value = ""
            }
            else -> {
                // Integer division drops the remainder, so a ceiling of 90500 becomes "90" and 999
                // becomes "0".
                val ceil: Int = (captured as EpisodeFilter).durationCeiling
                // Int.MAX_VALUE means no ceiling; otherwise shown in seconds
                return mutableStateOf<Any?>(if (ceil != Int.MAX_VALUE) (ceil / 1000).toString() else "")
            }
        }
        return Unit
    }
}
