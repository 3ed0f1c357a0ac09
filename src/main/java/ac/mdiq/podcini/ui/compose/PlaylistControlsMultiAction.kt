/*
 * Returns one of three results chosen by a numeric code: 0 gives a new false Boolean state, 1
 * calls pfNavBack and gives Unit, and any other code gives the result of noLocalProvidedFor.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.pfNavBack
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.noLocalProvidedFor

class PlaylistControlsMultiAction(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // The byte is widened before matching, so a negative code falls to the last branch.
        when (classId.toInt()) {
            0 -> return mutableStateOf(false)
            1 -> { pfNavBack(); return Unit }
            else -> return noLocalProvidedFor("LocalLayoutDirection")
        }
    }
}
