/*
 * Builds a list item with fixed supporting and leading content, whose headline shows supporting
 * and whose overline appears only when headline is given. The modifier arrives as the first
 * argument.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit

/** List item with an optional overline above the headline text. */
class LibraryFoldersScreenListItem(private val headline: String?, private val supporting: String): Function3<Modifier, Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Modifier, p2: Composer?, p3: Int) {
        // A null headline leaves the overline slot null, so ListItem draws no overline at all.
        val overline: @Composable (() -> Unit)? = if (headline == null) null else { LibraryFoldersScreenHeadline(headline) }
        ListItem(
            headlineContent = HeadlineContent(supporting),
            modifier = p1,
            overlineContent = overline,
            supportingContent = LibraryFoldersScreenComposables.listItemSupportingContent,
            leadingContent = LibraryFoldersScreenComposables.listItemLeadingContent
        )
    }
}
