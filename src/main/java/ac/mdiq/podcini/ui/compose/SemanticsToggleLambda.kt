/*
 * Dispatches on classId between two callbacks: for id 0 it sets toggleableState on a semantics
 * receiver from function applied to the captured String; for any other id it applies function and then the
 * captured function to the same OkHttpClient.Builder.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import okhttp3.OkHttpClient

class SemanticsToggleLambda(private val function: Function1<Any?, Any?>, private val captured: Any?, private val classId: Byte) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (classId) {
            0.toByte() -> {
                p as SemanticsPropertyReceiver
                // Throws ClassCastException when the result of function is not a ToggleableState.
                p.toggleableState = function.invoke(captured as String) as ToggleableState
            }
            else -> {
                val builder = p as OkHttpClient.Builder
                // Because function runs first, the captured function receives the builder already configured by
                // function.
                function.invoke(builder)
                @Suppress("UNCHECKED_CAST")
                (captured as Function1<Any?, Any?>).invoke(builder)
            }
        }
    }
}
