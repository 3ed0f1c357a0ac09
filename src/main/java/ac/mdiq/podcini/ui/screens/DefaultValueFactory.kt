/*
 * Returns a new value on every call, picked by the constructor flag; callers get Any and must cast
 * to the matching type.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import androidx.compose.runtime.mutableStateOf

// Initial value for a remembered slot: either a download manager or a false flag state.
internal class DefaultValueFactory(
    private val createManager: Boolean
) : Function0<Any> {
    override fun invoke(): Any {
        return if (createManager) EpisodeAdrDLManager() else mutableStateOf(false)
    }
}
