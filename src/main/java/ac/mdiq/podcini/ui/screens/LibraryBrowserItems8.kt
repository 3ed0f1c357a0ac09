/*
 * Takes the element at the given index of items and returns whatever key produces for it, null
 * included.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.PodciniHttpClientExternalSyntheticLambda5

class LibraryBrowserItems8(val key: PodciniHttpClientExternalSyntheticLambda5, val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
