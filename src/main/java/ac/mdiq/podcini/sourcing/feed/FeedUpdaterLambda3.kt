/*
 * Dispatches on a one-byte selector: selector 0 marks the Feed given as the second argument as
 * having failed its last update, and any other selector draws a search icon through the Composer
 * given as the first argument.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class FeedUpdaterLambda3(
    private val classId: Byte
) : Function2<Any?, Any?, Unit> {
    private val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId.toInt()) {
            // Only the second argument is read in this branch, and a value that is not a Feed
            // throws ClassCastException.
            0 -> (p2 as Feed).lastUpdateFailed = true
            else -> {
                // A compiled composable lambda takes (Composer, changed) and skips itself when nothing changed
                @Suppress("UNCHECKED_CAST")
                (searchIcon as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
            }
        }
    }
}
