/*
 * Index-to-string lambda that returns the list item at that position as its label.
 */
package ac.mdiq.podcini.ui.compose

class TagItemLabel(private val items: List<String>) : (Int) -> String {
    override fun invoke(index: Int) : String {
        // An index outside the list throws IndexOutOfBoundsException.
        return items[index]
    }
}
