/*
 * Renders the header row for the library's tags section, with a section icon, a title above a hint
 * line, and a trailing arrow. The class is a composable function object, so it can be passed
 * wherever a @Composable () -> Unit slot is expected.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class TagsRowContent(private val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Row(Modifier.padding(20.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Both icons pass a null content description, so accessibility services read only the two
        // text lines.
        Icon(librarySectionIcon("tags"), null, Modifier.size(32.dp))
        // weight(1f) gives the text column all the width left after the icons and the 16dp gaps,
        // which pushes the arrow to the row's end.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.browse_tags_hint), style = MaterialTheme.typography.bodyMedium)
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
}
