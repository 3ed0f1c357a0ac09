/*
 * A two-way function chosen by classId. Id 0 returns a PlaylistRow's id, used as the item key by
 * LibraryListContent. Any other id treats the value as a parent semantics node, marks its
 * semantics as not consumed, requests a semantics update and returns false.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.invalidateSemantics

internal class LibraryPlaylistKey(private val classId: Byte) : Function1<Any, Any> {
    override operator fun invoke(value: Any): Any {
        return when (classId) {
            0.toByte() -> {
                run {
                    val row = value as PlaylistRow
                    row
                }.id
            }
            else -> run {
                val node = value as TraversableNode
                run {
                    val semanticsNode = node as ParentSemanticsNode
                    // The flag is cleared before invalidateSemantics, so the rebuilt semantics
                    // reflect the new value.
                    semanticsNode.semanticsConsumed = false
                    semanticsNode.invalidateSemantics()
                    false
                }
            }
        }
    }
}
