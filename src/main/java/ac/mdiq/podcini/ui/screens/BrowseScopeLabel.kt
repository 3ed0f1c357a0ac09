/*
 * Composable text whose string comes from the filter's descendants flag: true picks
 * browse_including_subtags and false picks browse_this_tag_only, resolved through stringResource
 * with the passed composer.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Label telling whether subtags are included. */
class BrowseScopeLabel(
    val destination: LibraryDestination,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the composer reports no work, skipToGroupEnd keeps the Text from the previous
        // composition instead of drawing it again.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Text(
                stringResource(
                    if (destination.filter.descendants) R.string.browse_including_subtags else R.string.browse_this_tag_only,
                    composer,
                ),
                null,
                0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null,
                null,
                composer, 0, 0, 262142,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
