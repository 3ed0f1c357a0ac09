/*
 * Returns the string stored at the given index of items unchanged, so each entry's text is its own
 * result.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.PodciniHttpClientExternalSyntheticLambda0

class LibraryBrowserItems2(key: PodciniHttpClientExternalSyntheticLambda0, val items: List<String>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val str = items[index]
        return str
    }
}
