/*
 * Renders a group's label as text, mapping the group name to a string resource through
 * librarySectionLabel during composition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class SectionHeaderLabel(private val group: String) {
    @Composable
    operator fun invoke() {
        Text(stringResource(librarySectionLabel(group)))
    }
}
