/*
 * Returns a new object chosen by classId each time it runs: a Boolean state starting at false for
 * 0, null for 1, and a fresh unlimited HTTP cache storage for any other id.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage

// classId selects which of the merged lambda bodies runs
class MediaTagsLambda72(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> mutableStateOf(false)
            1 -> null
            else -> UnlimitedCacheStorage()
        }
    }
}
