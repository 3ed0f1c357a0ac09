/*
 * Two-argument callable whose body is chosen by classId. With 0, it marks the given feed's last
 * update as failed. With any other id, it reads the arguments as a Composer and a change mask, and
 * shows a Text with the search_manage_library string.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Feed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import io.github.zentelin.krdb.MutableRealm

import studio.beldavan.podcini.R

// classId selects which of the merged lambda bodies runs
class FeedUpdaterDownloadFeedLambda0(val classId: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?) : Any? {
        when (classId) {
            0.toByte() -> {
                // The realm is cast as nullable, so a null first argument passes here, while a
                // null feed fails its cast on the next line.
                val realm = p1 as MutableRealm?
                val feed = p2 as Feed
                feed.lastUpdateFailed = true
            }
            
            else -> {
                val `$composer` =  p1 as Composer
                val `$changed` =  p2 as Int
                // skip the content when nothing changed since the last composition
                if (`$composer`.shouldExecute(`$changed` and 0b0011 != 0b0010, `$changed` and 0b0001)) {
                    val content: @Composable () -> Unit = { Text(stringResource(R.string.search_manage_library)) }
                    // Runs the composable through its compiled (Composer, changed) form
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Unit)(`$composer`, `$changed`)
                    
                } else `$composer`.skipToGroupEnd()
            }
        }
        return Unit
    }
}
