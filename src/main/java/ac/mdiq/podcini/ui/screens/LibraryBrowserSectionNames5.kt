/*
 * Maps a lazy list index to its item key; an index outside items throws.
 */
package ac.mdiq.podcini.ui.screens

// The section names themselves serve as item keys; the key lambda is not consulted.
private class LibraryBrowserSectionNames5(
    key: (String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index]
}
