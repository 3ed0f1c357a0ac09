/*
 * Turns a lazy-list index into a key by passing that item to the key lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.PlaybackKeyLambda

class LibraryFolderItemKey(private val key: PlaybackKeyLambda, private val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Index must lie within items.
        val index = (value as Number).toInt()
        return key(items[index])
    }
}
