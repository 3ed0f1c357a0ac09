/*
 * Key lookup for tag rows: it reads the tag at the index and returns the captured key function's
 * value for it.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowser12_6_0Items7(
        private val `$key`: Function1<Tag, Any>,
        private val `$items`: List<Tag>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        val item = `$items`[index]
        return `$key`.invoke(item)
    }
}
