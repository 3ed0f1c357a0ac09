/*
 * A composable slot that maps the group name through librarySectionLabel to a resource id and
 * shows the resolved string.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.librarySectionLabel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class GroupLabelText(
    private val group: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(stringResource(librarySectionLabel(group)))
    }
}
