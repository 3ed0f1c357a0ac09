/*
 * Dispatches on a one-byte selector: selector 0 sets lastUpdateFailed on the Feed passed second,
 * and any other selector draws the folder drawable as an icon tinted with the theme's primary
 * colour, using the Composer and changed flags passed in.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import studio.beldavan.podcini.R

class FeedUpdaterLambda5(
    private val classId: Byte
) : Function2<Any?, Any?, Unit> {
    /**
     * The tint is read from MaterialTheme at composition time, so the icon follows whichever
     * colour scheme encloses the caller.
     */
    private val folderIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_folder), null, tint = MaterialTheme.colorScheme.primary)
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId.toInt()) {
            // A non-Feed second argument throws ClassCastException instead of being skipped.
            0 -> (p2 as Feed).lastUpdateFailed = true
            else -> {
                // A compiled composable lambda takes (Composer, changed) and skips itself when nothing changed
                @Suppress("UNCHECKED_CAST")
                (folderIcon as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
            }
        }
    }
}
