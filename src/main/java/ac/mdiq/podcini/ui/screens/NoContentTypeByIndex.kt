/*
 * Content-type lookup for a lazy list that returns null for every index.
 */
package ac.mdiq.podcini.ui.screens

internal class NoContentTypeByIndex(
        private val items: List<Any>,
) : Function1<Int, Any?> {
    // Items carry no content type.
    override operator fun invoke(index: Int): Any? {
        // The value read here is discarded, but an index out of range still throws.
        items[index]
        return null
    }
}
