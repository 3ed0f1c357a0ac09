/*
 * Renders a discovered receiver's name as a single Text wherever a composable content function is
 * expected.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class EpisodesExternalSyntheticLambda162(private val receiver: DiscoveredReceiver) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit = Text(receiver.name)
}
