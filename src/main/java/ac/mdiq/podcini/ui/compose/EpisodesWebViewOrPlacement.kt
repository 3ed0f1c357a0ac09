/*
 * When classId is 0, the callback builds and configures a ShownotesWebView bound to the captured
 * Activity and returns it. Any other classId places a captured Placeable at the origin of the
 * given placement scope. The argument passed with classId 0 does not affect the view that is
 * built.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.utils.ShownotesWebView
import ac.mdiq.podcini.ui.utils.ShownotesWebViewClient
import android.app.Activity
import androidx.compose.ui.layout.Placeable

class EpisodesWebViewOrPlacement(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {
    fun invoke1(ctx: Any?): Any {
        val webview = ShownotesWebView(captured as Activity)
        webview.setBackgroundColor(0)
        webview.settings.mixedContentMode = 2
        webview.settings.useWideViewPort = false
        webview.settings.loadWithOverviewMode = true
        // The view acts as its own long-click listener.
        webview.setOnLongClickListener(webview)
        // The client receives the view itself so it can act on that view.
        webview.setWebViewClient(ShownotesWebViewClient(webview))
        webview.setTimecodeSelectedListener { time: Int -> }
        webview.setPageFinishedListener { }
        return webview
    }

    fun invoke2(result: Any?) {
        result as Placeable.PlacementScope
        // placeRelative mirrors the position in right-to-left layouts, so (0, 0) means the start
        // edge.
        result.placeRelative(captured as Placeable, 0, 0)
    }

    override fun invoke(param: Any?): Any? {
        return when(classId) {
            0.toByte() -> {
                invoke1(param)
            }
            else -> {
                invoke2(param)
            }
        }
    }
}
