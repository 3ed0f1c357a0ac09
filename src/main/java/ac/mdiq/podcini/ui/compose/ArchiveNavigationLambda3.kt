/*
 * Acts as a one-argument callback chosen by classId. Branch 0 transforms LibraryBrowsePreferences
 * into a copy with a new drawer pin list. The other branch reacts to a VNode change inside a
 * vector GroupComponent.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin

import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode

class ArchiveNavigationLambda3(private val captured: Any, private val classId: Byte) : Function1<@ParameterName(name = "it") Any, @ParameterName(name = "it") Any> {
    override fun invoke(p1: Any): Any {
        return when (this.classId) {
            0.toByte() -> {
                val list = this.captured as List<LibraryPin>
                (p1 as LibraryBrowsePreferences).copy(drawerPins = list)
            }

            else -> {
                val groupComponent = this.captured as GroupComponent
                val vNode = p1 as VNode
                groupComponent.markTintForVNode(vNode)
                // invalidateListener is nullable, so when no listener is set, only the tint mark
                // is applied.
                groupComponent.invalidateListener?.invoke(vNode)
                Unit
            }
        }
    }
}
