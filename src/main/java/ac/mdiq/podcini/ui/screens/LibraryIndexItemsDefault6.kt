/*
 * Maps a position to the string at that index in items. Positions outside 0 until items.size throw
 * IndexOutOfBoundsException.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.jvm.internal.TypeReferenceExternalSyntheticLambda0

class LibraryIndexItemsDefault6(
    lambda1: TypeReferenceExternalSyntheticLambda0,
    private val items: java.util.ArrayList<String>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        val s: String = items[p1]
        return s
    }
}
