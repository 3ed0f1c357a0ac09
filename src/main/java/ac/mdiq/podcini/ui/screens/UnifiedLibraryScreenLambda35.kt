/*
 * Factory callbacks build a fresh object on every call, so a caller that needs one shared instance
 * must keep the result.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import androidx.compose.runtime.mutableStateOf

class UnifiedLibraryScreenLambda35(val kind: Byte) : Function0<Any> {
    // kind selects which of the merged lambdas runs
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> mutableStateOf("")
            else -> EpisodeAdrDLManager()
        }
    }
}
