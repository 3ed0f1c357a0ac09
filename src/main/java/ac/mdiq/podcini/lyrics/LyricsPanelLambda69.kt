/*
 * Zero-argument action that resets a Compose state to a fixed value picked by tag: tag 0 clears it
 * to an empty string, tag 1 sets false, and any other tag sets true.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelLambda69 private constructor(@JvmField val classId: Byte, @JvmField val state: MutableState<*>) : () -> Unit {
    constructor(activelySearch: MutableState<*>, classId: Byte) : this(classId, activelySearch)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        val target = state as MutableState<Any?>
        when (this.classId.toInt()) {
            0 -> target.value = ""
            1 -> target.value = false
            else -> target.value = true
        }
    }
}
