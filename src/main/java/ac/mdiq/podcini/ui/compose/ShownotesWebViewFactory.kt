/*
 * A factory with the (Context) -> ShownotesWebView shape that builds and configures a shownotes
 * web view.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.utils.ShownotesWebView
import android.app.Activity
import android.content.Context

class ShownotesWebViewFactory(private val activity: Activity): (Context) -> ShownotesWebView  {
    /**
     * The passed Context is ignored, and the view is always built from the captured Activity.
     */
    override fun invoke(p1: Context): ShownotesWebView {
         return ShownotesWebView(activity).apply {
             // transparent background, overview loading, long-click handling and the shownotes WebViewClient
             setup()
             // Timecode taps are ignored, and each finished page load calls requestLayout so the
             // view is measured again.
             setTimecodeSelectedListener { }
             setPageFinishedListener { requestLayout() }
         }
    }
}
