/*
 * Key lookup for podcast rows: it reads the podcast at the index and returns the captured key
 * function's value for it.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowser12_5_0Items2(
        private val `$key`: Function1<Podcast, Any>,
        private val `$items`: List<Podcast>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        val item = `$items`[index]
        return `$key`.invoke(item)
    }
}
