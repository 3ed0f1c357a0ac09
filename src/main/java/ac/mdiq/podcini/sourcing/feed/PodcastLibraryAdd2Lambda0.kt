/*
 * Dispatches on a one-byte selector: any selector other than 0 renders the folders-browse label as
 * Text using the Composer and changed flags that are passed in, and selector 0 does nothing.
 */
package ac.mdiq.podcini.sourcing.feed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class PodcastLibraryAdd2Lambda0(
    private val classId: Byte
) : Function2<Any?, Any?, Unit> {
    private val browseText: @Composable () -> Unit = { Text(stringResource(R.string.folders_browse)) }

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId.toInt()) {
            // Selector 0 ignores both arguments and returns without any effect.
            0 -> {}
            else -> {
                // A compiled composable lambda takes (Composer, changed) and skips itself when nothing changed
                @Suppress("UNCHECKED_CAST")
                (browseText as Function2<Composer, Int, Unit>).invoke(p1 as Composer, p2 as Int)
            }
        }
    }
}
