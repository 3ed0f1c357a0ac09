/*
 * Holds only a kind byte: 0 yields new mutable false state, and any other value calls
 * noLocalProvidedFor for LocalResourceIdCache.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.noLocalProvidedFor

class PlaylistControlsLambda12(val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> mutableStateOf(false)
            else -> noLocalProvidedFor("LocalResourceIdCache")
        }
    }
}
