/*
 * Maps an item to a key chosen by classId. With 0 it returns a PlaylistRow's id. Otherwise it
 * returns an XmlOrderNode's elementIdx as a decimal string, so 3 becomes "3".
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode

class PlaylistRowIdOrNodeIndexLambda(private val classId: Byte) : (Any) -> Any {
    override operator fun invoke(item: Any): Any = when (classId) {
        0.toByte() -> run { val it: PlaylistRow = item as PlaylistRow; it.id }
        else -> run { val it: XmlOrderNode = item as XmlOrderNode; it.elementIdx.toString() }
    }
}
