/*
 * Kind 0 yields a new Boolean state set to false, and any other kind returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class MediaTagsLambda51(
    private val kind: Byte
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> mutableStateOf(false)
        else -> {}
    }
}
