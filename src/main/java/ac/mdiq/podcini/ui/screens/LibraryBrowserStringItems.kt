/*
 * Returns the string at the given index. The index arrives untyped and is read as a Number, so a
 * non-numeric argument fails the cast, and an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.FilterDraftsLambda0

class LibraryBrowserStringItems(lambda: FilterDraftsLambda0, private val items: List<String?>) : Function1<Any?, String?> {
    override fun invoke(index: Any?): String? {
        val i = (index as Number).toInt()
        val item = this.items[i]
        return item
    }
}
