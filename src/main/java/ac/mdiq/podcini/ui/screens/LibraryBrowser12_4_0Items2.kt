/*
 * Key lookup over a list of strings that returns the string at the index, so the strings must be
 * distinct.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowser12_4_0Items2(
        key: Function1<String, Any>,
        private val items: List<String>,
) : Function1<Int, String> {
    override operator fun invoke(index: Int): String {
        return items[index]
    }
}
