/*
 * Maps an index to the name stored there, so duplicate names give duplicate keys.
 */
package ac.mdiq.podcini.ui.screens

// The names themselves serve as item keys; the key lambda is not consulted.
private class LibraryIndexSectionNames6(
    key: (String) -> Any,
    private val items: ArrayList<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index]
}
