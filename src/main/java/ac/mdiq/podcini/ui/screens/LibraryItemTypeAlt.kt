/*
 * A content-type function over sections that returns null for every valid index.
 */
package ac.mdiq.podcini.ui.screens

private class LibraryItemTypeAlt(
    private val sections: List<String>,
) : (Int) -> Any? {
    // All items share the default content type; the lookup keeps the index check.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException if the index is negative or not below sections.size.
        sections[index]
        return null
    }
}
