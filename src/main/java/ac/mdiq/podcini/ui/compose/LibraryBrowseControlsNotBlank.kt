/*
 * A predicate that is false for empty or whitespace-only text.
 */
package ac.mdiq.podcini.ui.compose

internal class LibraryBrowseControlsNotBlank() : ((String) -> Boolean) {
    override fun invoke(text: String): Boolean {
        return text.isNotBlank()
    }
}
