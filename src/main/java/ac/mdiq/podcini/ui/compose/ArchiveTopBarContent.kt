/*
 * Holds a title, a navigation flag and row-scoped actions, and renders ArchiveTopBar with them
 * when invoked as a no-argument composable.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class ArchiveTopBarContent(private val title: String, private val hasNavigation: Boolean, private val actions: @Composable /*extension*/ RowScope.() -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ArchiveTopBar(title, hasNavigation, actions)
    }
}
