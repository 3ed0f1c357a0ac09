/*
 * Draws one library browser section as an icon stacked above its label, wrapped as an object
 * invoked with a Composer and changed flags. The icon comes from librarySectionIcon for the
 * section key, and its tint depends on whether the entry is featured.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LibraryBrowserSectionRow(private val section: String, private val featured: Boolean, private val label: String) :
    Function2<Composer, Int, Unit> {
    /**
     * The column may shrink to zero width, has 14dp side and 10dp top and bottom padding, and
     * keeps 6dp between icon and label.
     */
    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.widthIn(min = 0.dp).padding(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start
        ) {
            // Has no content description because the label below names the section; tinted
            // onSecondary when featured, primary otherwise.
            Icon(
                imageVector = librarySectionIcon(section),
                contentDescription = null, modifier = Modifier.size(24.dp),
                tint = if (featured) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.primary
            )
            // The label uses titleSmall and is passed in ready to show.
            Text(text = label, style = MaterialTheme.typography.titleSmall)
        }
    }

    // Once compiled, a composable lambda is a function of (Composer, changed flags)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
