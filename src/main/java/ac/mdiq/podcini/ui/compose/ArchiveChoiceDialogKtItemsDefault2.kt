/*
 * Maps a row index to the element at that index, cast to Int, and ignores keySelector.
 */
package ac.mdiq.podcini.ui.compose

import androidx.navigation3.runtime.`NavEntryDecorator$$ExternalSyntheticLambda0`

// Item key of the archive choice list: the item itself
class ArchiveChoiceDialogKtItemsDefault2(
    @Suppress("UNUSED_PARAMETER") keySelector: `NavEntryDecorator$$ExternalSyntheticLambda0`,
    items: List<*>
) : (Int) -> Any {
    @JvmField val items: List<*> = items

    override fun invoke(index: Int): Any {
        // An element that is not an Int makes this cast throw.
        return items[index] as Int
    }
}
