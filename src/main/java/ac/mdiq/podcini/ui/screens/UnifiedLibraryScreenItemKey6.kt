/*
 * Turns an index into its item's key, so index 2 gives key(items[2]); an invalid index throws.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.jvm.functions.Function1

class UnifiedLibraryScreenItemKey6<T>(val key: (T) -> Any, val items: List<T>) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key.invoke(items[p1])
    }
}
