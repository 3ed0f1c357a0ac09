/*
 * When classId is 0, the callback loads HTML from a captured MutableState into a ShownotesWebView.
 * The view's tag caches the last loaded string, so repeated calls with unchanged content skip the
 * reload. Any other classId maps an integer index to an episode id through episodeIdAt over the
 * captured string list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.ui.utils.ShownotesWebView
import androidx.compose.runtime.MutableState

class EpisodesWebViewLoadOrEpisodeId(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {

    fun invoke1(webView: Any?): Any? {
        webView as ShownotesWebView
        // Only reload when the shown HTML differs from the one remembered in the tag
        if ((webView.tag as? String) != (captured as MutableState<*>).value as String?) {
            // The tag is updated before loading, so the next call compares against this content. A
            // null state loads an empty page.
            webView.tag = (captured).value as String?
            webView.loadDataWithBaseURL("about:blank", (captured.value ?: "") as String, "text/html", "utf-8", "about:blank")
        }
        return Unit
    }

    fun invoke2(intext: Any?) : Any? {
        return episodeIdAt(captured as List<String>, intext as Int)
    }

    override fun invoke(param: Any?): Any? {
        when(classId) {
            0.toByte() -> {
                return invoke1(param)
            }
            else -> {
                return invoke2(param)
            }
        }
    }
}
