/*
 * Two-argument callback chosen by kind. Kind 0 is a composable that shows the captured receiver's
 * name and takes the composer and the changed flags as its arguments. Any other kind compares two
 * pairs with the captured collator.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import java.text.Collator

// kind selects which of the merged lambdas runs on the captured value
class EpisodesLambda164(val captured: Any?, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val receiver = captured as DiscoveredReceiver
            val composer = first as Composer
            // The second argument must be a boxed Int, or the cast throws.
            val changed = second as Int
            if (composer.shouldExecute(changed and 0x03 != 0x02, changed and 0x01)) {
                Text(receiver.name)
            } else composer.skipToGroupEnd()
            Unit
        }
        else -> {
            // orders pairs by their second value with the collator
            val collator = captured as Collator
            // Both second values must be strings. The result is negative, zero or positive as the
            // first sorts before, equal to or after the second.
            collator.compare((first as Pair<*, *>).second as String, (second as Pair<*, *>).second as String)
        }
    }
}
