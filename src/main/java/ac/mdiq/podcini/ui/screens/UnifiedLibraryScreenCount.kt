/*
 * Shows a small caption column: an optional tag label above a pluralised media count, both in
 * bodySmall type.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.tagLabel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import studio.beldavan.podcini.R

private class UnifiedLibraryScreenCount(val tag: String, val showTag: Boolean, val count: Int) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top) {
            // When showTag is false only the count line appears.
            if (showTag) Text(tagLabel(tag), style = MaterialTheme.typography.bodySmall)
            // count is passed twice, once to choose the plural form and once as the format
            // argument, so a count of 1 selects the singular entry.
            val res = pluralStringResource(R.plurals.browse_media_count, count, count)
            Text(res, style = MaterialTheme.typography.bodySmall)
        }
    }
}
