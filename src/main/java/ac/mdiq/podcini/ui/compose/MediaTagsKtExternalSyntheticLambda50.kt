/*
 * Returns a new mutable Compose state holding an empty string each time it is invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage

class MediaTagsKtExternalSyntheticLambda50 : () -> Any {
    val classId: Byte = 0

    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> mutableStateOf("")
            else -> UnlimitedCacheStorage()
        }
    }
}
