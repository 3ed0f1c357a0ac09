/*
 * Works as a one-argument function whose action depends on kind. Kind 0 turns a Context into a
 * WebView whose JavaScript follows the captured Boolean state. Any other kind sets the captured
 * LayoutNode's density and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density

class EpisodeScreenLambda30(private val captured: Any, private val kind: Byte) : (Any?)->Any {
    override operator fun invoke(p0: Any?) : Any = when (kind.toInt()) {
        0 -> {
            val webVisited by captured as MutableState<Boolean>
            WebView(p0 as Context).apply {
                // The state is read only once, here, so later changes to it do not reach this
                // WebView.
                settings.javaScriptEnabled = webVisited
                settings.domStorageEnabled = true // Enable DOM Storage

                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                webViewClient = EpisodeWebViewClient()
            }
        }
        else -> {
            (captured as LayoutNode).density = p0 as Density
            Unit
        }
    }
}
