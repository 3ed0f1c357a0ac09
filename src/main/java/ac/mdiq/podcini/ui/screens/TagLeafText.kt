/*
 * A row-scoped composable slot that shows the text tagLeafLabel returns for the stored tag path,
 * with no extra styling.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.tagLeafLabel
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class TagLeafText(
    private val path: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(tagLeafLabel(path))
    }
}
