/*
 * Handles two callbacks chosen by kind. Kind 0 starts the player view model and returns a
 * PlayerUIActivityOnDispose built from it. Any other kind detaches an embedded Android view holder
 * from its Compose owner. It removes the holder from the owner's view handler, drops both
 * layout-node mappings and resets accessibility, and then clears the holder's own child views.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class PlayerUIActivityLambda5(private val target: Any, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val vm: AVPlayerVM = target as AVPlayerVM
                vm.start()
                return PlayerUIActivityOnDispose(vm)
            }
            else -> {
                val holder: ViewFactoryHolder = target as ViewFactoryHolder
                val owner: Owner? = input as Owner?
                val view = owner as? AndroidComposeView
                // If the owner is null or not an AndroidComposeView, only the holder's children
                // are cleared.
                if (view != null) {
                    val androidViewsHandler = view.androidViewsHandler
                    androidViewsHandler.removeViewInLayout(holder)
                    val handler = view.androidViewsHandler
                    val layoutNodeToHolder = handler.layoutNodeToHolder
                    val holderToLayoutNode = view.androidViewsHandler.holderToLayoutNode
                    // Removing the holder from holderToLayoutNode returns its layout node. That
                    // node is then the key removed from layoutNodeToHolder, so the two maps stay
                    // mirrored.
                    layoutNodeToHolder.remove(holderToLayoutNode.remove(holder))
                    holder.importantForAccessibility = 0
                }
                // This runs in every case, so the holder is emptied even without an owner.
                holder.removeAllViewsInLayout()
                return Unit
            }
        } // End of `when`
    }
}
