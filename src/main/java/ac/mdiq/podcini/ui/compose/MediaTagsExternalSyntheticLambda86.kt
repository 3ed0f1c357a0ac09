/*
 * A no-argument function whose behaviour is picked by classId: 0 switches a captured boolean state
 * on, and any other value queries a captured offset provider.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.isSpecified

class MediaTagsExternalSyntheticLambda86(val captured: Any?, val classId: Byte) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(): Any {
        // The captured value must match what classId expects, or the cast throws
        // ClassCastException.
        return when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                Unit
            }
            // True when the provider currently yields a specified offset
            else -> (captured as OffsetProvider).provide().isSpecified
        }
    }
}
