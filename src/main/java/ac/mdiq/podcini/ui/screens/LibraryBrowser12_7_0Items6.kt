/*
 * Key lookup for subscription entries: it reads the entry at the index and returns the captured
 * key function's value, which must be unique.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowser12_7_0Items6(
        private val `$key`: Function1<SubscriptionEntry, Any>,
        private val `$items`: List<SubscriptionEntry>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        val item = `$items`[index]
        return `$key`.invoke(item)
    }
}
