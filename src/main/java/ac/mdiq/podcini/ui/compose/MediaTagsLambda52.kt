/*
 * Kind 0 creates a new false Boolean state, and every other kind returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class MediaTagsLambda52(
    private val kind: Byte
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> mutableStateOf(false)
        1 -> {}
        else -> {}
    }
}
