/*
 * Runs one of two setup actions chosen by classId: 0 configures and loads the WebView passed as
 * the argument and returns Unit; any other value registers a new observer on the lifecycle owner
 * held in first.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.StatisticsScreenObserver
import ac.mdiq.podcini.ui.screens.StatisticsScreenOnDispose
import ac.mdiq.podcini.ui.screens.StatisticsVM
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

/**
 * Extracted class for lambda implementation.
 */
class EpisodeScreenEffectLambda(
    val first: Any?,
    val second: Any?,
    val classId: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                // first holds the JavaScript switch, second the URL to load
                (p1 as WebView).settings.javaScriptEnabled = (first as MutableState<*>).value as Boolean
                // JavaScript is set before loadUrl, so the page loads under that setting.
                p1.loadUrl((second as MutableState<*>).value as String)
                return Unit
            }
            else -> {
                val lifeCycleObserver = StatisticsScreenObserver()
                (first as LifecycleOwner).lifecycle.addObserver(lifeCycleObserver)
                // The observer registered above is passed on together with the owner and the view
                // model.
                return StatisticsScreenOnDispose(second as StatisticsVM, first, lifeCycleObserver)
            }
        }
    }
}
