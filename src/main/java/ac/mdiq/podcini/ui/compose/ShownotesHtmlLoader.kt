/*
 * An update callback that loads the HTML held in a shared state into a ShownotesWebView.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.utils.ShownotesWebView
import androidx.compose.runtime.MutableState

class ShownotesHtmlLoader(private val state: MutableState<Any?>): (ShownotesWebView) -> Unit  {
    override fun invoke(_webview: ShownotesWebView) {
        val tag = _webview.tag as? String
        // The view's tag caches the last loaded HTML, so updates carrying the same string skip
        // reloading. Null HTML loads an empty page with an "about:blank" base.
        if (tag != state.value as String?) {
            _webview.tag = state.value as String?
            val html = state.value as String?
            _webview.loadDataWithBaseURL("about:blank", html ?: "", "text/html", "utf-8", "about:blank")
        }
    }
}
