/*
 * Key lookup for actor rows: it reads the actor at the index and returns the captured key
 * function's value for it.
 */
package ac.mdiq.podcini.ui.screens

internal class LibraryBrowser12_6_0Items2(
        private val `$key`: Function1<Actor, Any>,
        private val `$items`: List<Actor>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        val item = `$items`[index]
        return `$key`.invoke(item)
    }
}
