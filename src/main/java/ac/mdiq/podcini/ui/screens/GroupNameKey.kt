/*
 * Returns the string stored at the given index of items; an index out of range throws.
 */
package ac.mdiq.podcini.ui.screens

class GroupNameKey(opt: Any?, private val items: List<String>): (Int) -> String {
    override fun invoke(index: Int): String {
        return items[index]
    }
}
