/*
 * A one-argument callback whose action depends on id. With id 0 it ignores its argument and passes
 * the string held in the tf state to the f callback. With any other id, f is a WrappedComposition,
 * tf is composable content and the argument is a ComposeViewContext. In that case it records the
 * content, then either registers the composition with the view's lifecycle or sets the content on
 * the underlying composition.
 */
package ac.mdiq.podcini.ui.compose

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.platform.WrappedComposition
import androidx.compose.ui.platform.`WrappedComposition$$ExternalSyntheticLambda1`
import androidx.compose.ui.platform.`WrappedComposition$$ExternalSyntheticLambda2`
import androidx.lifecycle.Lifecycle

class ComposablesLambda13(private val f: Any?, private val tf: Any?, private val id: Byte): Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (id.toInt()) {
            // Keyboard action: passes the current text to the callback
            0 -> {
                (f as Function1<String, *>).invoke((tf as MutableState<*>).value as String)
            }
            // Sets the content of a wrapped composition for the given view context
            else -> {
                val f = f as WrappedComposition
                val tf = tf as @Composable () -> Unit
                val p1 = p1 as ComposeViewContext

                val composition = f
                // A disposed composition is left untouched, so content passed after disposal is
                // dropped.
                if (composition.disposed) return
                val parent = p1.lifecycleOwner
                val view = p1.view
                val lifecycle = parent.lifecycle
                // The content is stored before branching, so it is recorded even when this call
                // only registers the composition and sets nothing.
                composition.lastContent = tf

                if (composition.addedToLifecycle == null) {
                    // Registration runs on the view's looper thread. When called from any other
                    // thread, it is posted to the view instead of done inline.
                    if (Looper.myLooper() != view.handler.looper) {
                        view.post(`WrappedComposition$$ExternalSyntheticLambda1`(composition, lifecycle, 0))
                    } else {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    }
                } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                    // Content reaches the underlying composition only when the composition is
                    // already registered and the lifecycle is at least CREATED. Otherwise only
                    // lastContent changes.
                    composition.original.setContent(
                        ComposableLambdaImpl(-1723985096, true, `WrappedComposition$$ExternalSyntheticLambda2`(composition, p1, tf)) as @Composable () -> Unit
                    )
                }
                return
            }
        }
    }
}
