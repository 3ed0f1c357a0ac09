/*
 * Maps its argument according to a tag byte. Tag 0 turns a LibraryAlbum into its key, and any
 * other tag resets a parent semantics node so that its layout node rebuilds semantics.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode

class UnifiedLibraryScreenKtExternalSyntheticLambda196(classId: Byte) : Function1<Any?, Any?> {
    private val classId: Byte

    init {
        this.classId = classId
    }

    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0.toByte() -> return (argument as LibraryAlbum).key
            else -> {
                // Releases the consumed semantics and asks the layout node to rebuild them
                val node = (argument as TraversableNode) as ParentSemanticsNode
                node.semanticsConsumed = false
                node.requireLayoutNode().invalidateSemantics()
                // This branch always yields false, whatever node it was given.
                return false
            }
        }
    }
}
