/*
 * Bundles two no-argument actions into one Function0 and picks one by classId. With 0, it reads
 * the feed from the first MutableState and copies the feed's non-blank download URL to the
 * clipboard, using the Context held in the second state. It then logs a confirmation. Any other
 * value runs the block of a cache-draw node against the given CacheDrawScope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.Logt
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope
import studio.beldavan.podcini.R

class FeedDetailsScreenLambda38(
    private val first: Any?,
    private val feedUrl: Any?,
    private val classId: Byte
) : Function0<Unit> {
    // classId 0: copy the feed's download URL to the clipboard; otherwise: run the cache draw block
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val feedState = first as MutableState<Feed?>
                val contextState = feedUrl as MutableState<Context>
                val feed: Feed? = feedState.value
                // A null feed or a null or blank URL skips the copy entirely, which is what lets
                // the !! on the next line hold.
                if (!feed?.downloadUrl.isNullOrBlank()) {
                    val text: String = feedState.value!!.downloadUrl!!
                    val clipboard = contextState.value.getSystemService(Context.CLIPBOARD_SERVICE)!! as ClipboardManager
                    // The URL serves as both the clip label and its text.
                    val clip = ClipData.newPlainText(text, text)
                    clipboard.setPrimaryClip(clip)
                    // The localized confirmation text is only logged under the FeedDetails tag.
                    val msg = contextState.value.getString(R.string.copied_to_clipboard)
                    Logt("FeedDetails", msg)
                }
            }

            else -> {
                val impl = first as CacheDrawModifierNodeImpl
                val scope = feedUrl as CacheDrawScope
                impl.block.invoke(scope)
            }
        }
    }
}
