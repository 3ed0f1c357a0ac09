/*
 * Composable wrapper that renders NoticeSettingsAction for the captured PFNavKey and the label resource id.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.PFNavKey
import androidx.compose.runtime.Composable

class NoticeSettingsActionContent(private val key: PFNavKey, private val label: Int, changed: Int) {
    @Composable
    operator fun invoke() {
        NoticeSettingsAction(key, label)
    }
}
