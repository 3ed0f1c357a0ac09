/*
 * Bundles two unrelated two-argument callbacks in one class. Each public constructor fixes classId
 * and captures one value. invoke branches on that tag and casts the captured value back to its
 * real type.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

// classId 0: stores the captured position in an episode; 1: draws the active segment icon
class MediaPlayerBaseLambda6 private constructor(val classId: Byte, val captured: Any) : Function2<Any?, Any?, Unit> {

    constructor(ref: Ref.IntRef) : this(0.toByte(), ref)

    /**
     * The Int argument only selects this overload and is never stored, so any value gives the icon
     * variant.
     */
    constructor(defaults: SegmentedButtonDefaults, unused: Int) : this(1.toByte(), defaults)

    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        // Any tag other than 0 falls through to the icon branch.
        when (this.classId) {
            0.toByte() -> {
                val ref = this.captured as Ref.IntRef
                val episode = p2 as Episode
                // Reads ref.element when the callback runs, not when it is built, so later changes
                // to the counter are seen; p2 must be an Episode or the cast throws.
                episode.position = ref.element
            }
            else -> {
                val defaults = this.captured as SegmentedButtonDefaults
                defaults.ActiveIcon()
            }
        }
    }
}
