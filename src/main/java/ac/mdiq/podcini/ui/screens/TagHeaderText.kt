/*
 * Shows, as a row's text, the label that tagLeafLabel gives for the tag path instead of the full
 * path. The row scope is not used.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.tagLeafLabel
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class TagHeaderText(
    private val path: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        Text(tagLeafLabel(path))
    }
}
