/*
 * Fetches the item at the requested index and passes it through key, returning that call's result
 * as it is.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.PodciniHttpClientExternalSyntheticLambda6

class LibraryBrowserItems6(val key: PodciniHttpClientExternalSyntheticLambda6, val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
