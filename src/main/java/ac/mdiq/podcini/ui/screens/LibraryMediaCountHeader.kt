/*
 * Draws the supplied header and then either an empty-library message or a media count line. The
 * count is hidden when the destination section is "album" or hideMediaCount is set.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class LibraryMediaCountHeader(
    private val header: @Composable () -> Unit,
    private val results: LibraryResults,
    private val destination: LibraryDestination,
    private val hideMediaCount: Boolean
) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            header()
            // The empty message replaces the count entirely, so no zero count is ever shown.
            if (results.media.isEmpty()) {
                LibraryEmptyMessage(R.string.library_no_items, R.string.browse_no_matches_hint)
            } else {
                if (destination.section != "album" && !hideMediaCount)
                    // The size is passed twice: once to pick the plural form and once as the
                    // number to format, so 1 uses the singular form with 1.
                    Text(pluralStringResource(R.plurals.browse_media_count, results.media.size, results.media.size),
                        modifier = Modifier.padding(16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall)
            }
        }
    }
