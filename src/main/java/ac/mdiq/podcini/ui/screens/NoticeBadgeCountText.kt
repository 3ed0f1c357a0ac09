/*
 * Shows the count as plain decimal text in a row scope; for example, 12 renders as "12".
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class NoticeBadgeCountText(private val count: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(count.toString())
    }
}
