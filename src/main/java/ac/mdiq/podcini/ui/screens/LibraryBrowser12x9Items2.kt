/*
 * Maps a row index to its item key with the supplied function.
 */
package ac.mdiq.podcini.ui.screens

class LibraryBrowser12x9Items2(val key: (Any?) -> Any, val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
