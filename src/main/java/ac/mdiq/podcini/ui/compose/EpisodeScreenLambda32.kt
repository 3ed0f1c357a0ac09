/*
 * Works as a one-argument function picked by kind. Kind 0 builds a zoomable WebView from a
 * Context. Any other kind detaches the captured ViewFactoryHolder from its owner's view handler
 * and clears the holder's child views.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Context
import android.view.View
import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class EpisodeScreenLambda32(private val captured: Any, private val kind: Byte) : (Any?)->Any {
    override operator fun invoke(p0: Any?) : Any = when (kind.toInt()) {
        0 -> {
            val webVisited by captured as MutableState<Boolean>
            WebView(p0 as Context).apply {
                settings.javaScriptEnabled = webVisited
                webViewClient = EpisodeWebViewClientOverview()
                // Overview mode together with a wide viewport fits the page to the screen width,
                // and zoom support lets the user enlarge it.
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
            }
        }
        else -> {
            val holder = captured as ViewFactoryHolder
            (p0 as Owner?)?.run {
                // If the owner is null or not an AndroidComposeView, this block is skipped, but
                // the holder's children are still cleared below.
                this as? AndroidComposeView
            }?.apply {
                androidViewsHandler.removeViewInLayout(holder)
                // we want to unregister these nodes after the view is removed:
                androidViewsHandler.layoutNodeToHolder -= androidViewsHandler.holderToLayoutNode.remove(holder)
                // Resets the accessibility importance so the detached holder does not keep the
                // setting it had while attached.
                holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            holder.removeAllViewsInLayout()
        }
    }
}
