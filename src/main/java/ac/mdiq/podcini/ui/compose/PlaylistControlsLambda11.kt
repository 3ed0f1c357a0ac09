/*
 * Zero-argument function that switches on kind: 0 wraps the held String in new mutable state, and
 * any other kind returns the SelectionController's layout coordinates.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.runtime.mutableStateOf

class PlaylistControlsLambda11(val value: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> mutableStateOf(value as String)
            else -> (value as SelectionController).params.layoutCoordinates
        }
    }
}
