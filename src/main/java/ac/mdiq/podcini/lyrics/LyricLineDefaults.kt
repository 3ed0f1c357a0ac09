/*
 * Works as a no-argument factory whose result depends on the byte given at construction.
 */
package ac.mdiq.podcini.lyrics

import java.util.UUID

import kotlinx.serialization.builtins.ListSerializer

// Selector 0 yields the serializer for a list of words, any other selector a fresh random id.
class LyricLineDefaults(val selector: Byte) : () -> Any {
    override fun invoke(): Any {
        // Negative selectors also fall to the id branch.
        return when (selector.toInt()) {
            0 -> ListSerializer(LyricWord.serializer())
            else -> UUID.randomUUID()
        }
    }
}
