/*
 * Returns, by kind, a new empty-string state, Unit, or an empty mutable map of string sets.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class MediaTagsLambda50(
    private val kind: Byte
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> mutableStateOf("")
        1 -> {}
        else -> mutableMapOf<String, Set<String>>()
    }
}
