/*
 * Shows the supporting lines under a library entry: an optional tag label, then a pluralized media
 * count, stacked top-left in small body text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.tagLabel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import studio.beldavan.podcini.R

@Composable
fun TagAndCountContent(
    s: String,
    showTag: Boolean,
    count: Int
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With showTag false only the count line appears.
        if (showTag) Text(text = tagLabel(s), style = MaterialTheme.typography.bodySmall)
        // count is passed twice: once to choose the plural form, and once as the value put into
        // the text. A count of 1 picks the singular form.
        Text(
            text = pluralStringResource(R.plurals.browse_media_count, count, count),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
