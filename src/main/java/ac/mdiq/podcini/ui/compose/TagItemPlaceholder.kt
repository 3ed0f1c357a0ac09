/*
 * Index lambda that always returns null, but reads the item first.
 */
package ac.mdiq.podcini.ui.compose

class TagItemPlaceholder(private val items: List<String>) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        // Reading the item makes a bad index still throw.
        items[index]
        return null
    }
}
