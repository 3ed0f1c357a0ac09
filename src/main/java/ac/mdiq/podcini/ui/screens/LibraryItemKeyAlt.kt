/*
 * Returns the section name at an index as the key; keySelector is never read.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryItemKeyAlt(
    @Suppress("UNUSED_PARAMETER") keySelector: (String) -> Any,
    private val sections: List<String>,
) : (Int) -> String {
    override fun invoke(index: Int): String = sections[index]
}
