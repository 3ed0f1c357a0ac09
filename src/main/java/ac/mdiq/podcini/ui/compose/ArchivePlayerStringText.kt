/*
 * Composable slot content that renders the captured string as plain Text, ignoring both composer
 * arguments.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class ArchivePlayerStringText(private val s: String) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Text(s)
    }
}
