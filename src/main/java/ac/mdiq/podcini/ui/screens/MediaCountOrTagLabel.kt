/*
 * Shows a small body-text line with either the tag label for tag or the pluralised media count.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.tagLabel

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

import studio.beldavan.podcini.R

private class MediaCountOrTagLabel(
    private val isTags: Boolean,
    private val tag: String,
    private val count: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // count is passed twice: once to pick the plural form and once as the format argument.
        Text(if (isTags) tagLabel(tag) else pluralStringResource(R.plurals.browse_media_count, count, count), style = MaterialTheme.typography.bodySmall)
    }
}
