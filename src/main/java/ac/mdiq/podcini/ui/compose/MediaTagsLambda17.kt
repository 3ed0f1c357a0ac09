/*
 * Two-argument function object whose kind byte selects the behaviour. Kind 0 treats the arguments
 * as a Composer and change flags, and renders the held string, passed through tagLabel, as Text.
 * Any other kind walks the sign fields of a SignedFormatStructure, with the first argument as the
 * target object and the second as a Boolean sign.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.datetime.internal.format.SignedFormatStructure

class MediaTagsLambda17(
    private val value: Any?,
    private val kind: Byte
) : (Any, Any) -> Any {
    override fun invoke(composer: Any, changed: Any): Any = when (kind.toInt()) {
        0 -> {
            val content: @Composable () -> Unit = { Text(tagLabel(value as String)) }
            // A composable lambda is compiled to a (Composer, Int) function, so it runs with the given composer
            (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        }
        else -> {
            (value as SignedFormatStructure<Any?>).fieldSigns.forEach {
                // True when the requested sign differs from the field's current negative flag, and
                // a null flag counts as not negative: a requested true against a null flag gives
                // true.
                val predicate = (changed as Boolean) != (it.isNegative.property.get(composer) == true)
                it.isNegative.trySetWithoutReassigning(composer, predicate)
            }
        }
    }
}
