/*
 * Runs one of four actions chosen by classId: it sets a flag, parses exclude terms, publishes the
 * episode to show info for, or returns the saved-state handles of a ViewModelStoreOwner.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM

class EpisodesVMSyntheticLambda50(val captured: Any?, val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (captured as MutableState<Boolean>).value = true
                Unit
            }
            1.toByte() -> {
                val excludeFilterRaw = (captured as FeedAutoDLEQFilter).excludeFilterRaw
                // A null raw exclude filter is parsed as an empty string.
                FeedAutoDLEQFilter.parseTerms(excludeFilterRaw ?: "")
            }
            2.toByte() -> {
                // Reading value forces the captured Lazy, and its result, which may be null, is
                // assigned to the top-level episodeForInfo. A non-Episode value throws.
                episodeForInfo = (captured as Lazy<*>).value as Episode?
                Unit
            }
            else -> (captured as ViewModelStoreOwner).savedStateHandlesVM
        }
    }
}
