/*
 * Maps a list index to the key of the item at that position; an out-of-range index throws.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.jvm.functions.Function1

class UnifiedLibraryScreenItemKey2<T>(private val key: (T) -> Any, private val items: List<T>) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key.invoke(items[p1])
    }
}
