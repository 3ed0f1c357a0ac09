/*
 * Label for the navigation shortcut toggle: the remove string when a shortcut is set, otherwise
 * the set string.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R
import kotlin.Unit

class NavigationShortcutLabel(private val isShortcutSet: Boolean) : @Composable ()-> Unit {
    @Composable
    override fun invoke() {
        Text(stringResource(if (isShortcutSet) R.string.navigation_shortcut_remove else R.string.navigation_shortcut_set))
    }
}
