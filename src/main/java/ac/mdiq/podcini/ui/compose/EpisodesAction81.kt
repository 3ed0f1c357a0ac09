/*
 * Runs a one-argument action that classId picks. With 0, it refreshes a shownotes web view from a
 * captured String state. With any other id, it measures the list item at index p1 through the
 * captured item provider and returns the result.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.utils.ShownotesWebView
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.runtime.MutableState

class EpisodesAction81(private val captured: Any?, private val classId: Byte): Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            (0).toByte() -> {
                val state = captured as MutableState<String?>
                val view = p1 as ShownotesWebView
                // The view's tag holds the last text loaded, so the page reloads only when the
                // state differs from it. Null or blank text loads a fixed placeholder.
                if (view.tag as? String != state.value) {
                    view.tag = state.value
                    view.loadDataWithBaseURL("about:blank", if (!state.value.isNullOrBlank()) state.value!! else "No notes", "text/html", "utf-8", "about:blank")
                }
            }
            else -> return (captured as LazyListMeasuredItemProvider).getAndMeasure(p1 as Int)
        }
        return Unit
    }
}
