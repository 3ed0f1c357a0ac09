/*
 * Gives each lazy-list row a key that follows its value rather than its position; equal values in
 * items would produce equal keys, which lazy lists do not accept.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda1`

// The passed key lambda is not used; the key is the item value at the given position.
internal class ArchiveChoiceDialogItemKey(
    keyLambda: `TextLinkScope$$ExternalSyntheticLambda1`,
    private val items: List<Int>
) : Function1<Int, Int> {
    override fun invoke(index: Int): Int {
        return items[index]
    }
}
