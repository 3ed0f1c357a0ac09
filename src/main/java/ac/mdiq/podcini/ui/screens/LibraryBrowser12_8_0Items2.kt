/*
 * Key lookup for feature rows: it reads the feature at the index and returns the captured key
 * function's value for it.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowser12_8_0Items2(
        private val `$key`: Function1<Feature, Any>,
        private val `$items`: List<Feature>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        val item = `$items`[index]
        return `$key`.invoke(item)
    }
}
