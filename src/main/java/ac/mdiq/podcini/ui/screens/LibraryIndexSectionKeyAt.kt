/*
 * Key lookup over section names; the names must be distinct, and any index must lie within the
 * list's size.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryIndexSectionKeyAt(
        key: Function1<String, Any>,
        private val items: List<String>,
) : Function1<Int, String> {
    // The section name itself serves as the key.
    override operator fun invoke(index: Int): String {
        return items[index]
    }
}
