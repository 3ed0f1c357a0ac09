/*
 * Each call creates a new mutable state whose initial tag kind is CUSTOM.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind
import androidx.compose.runtime.mutableStateOf

class CustomKindStateFactory: () -> Any {
    override fun invoke(): Any = mutableStateOf(TagKind.CUSTOM)
}
