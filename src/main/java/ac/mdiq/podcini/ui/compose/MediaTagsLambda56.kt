/*
 * Kind 0 creates a state initialised to the CUSTOM tag kind, and every other kind returns null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind
import androidx.compose.runtime.mutableStateOf

class MediaTagsLambda56(
    private val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> mutableStateOf(TagKind.CUSTOM)
        else -> null
    }
}
