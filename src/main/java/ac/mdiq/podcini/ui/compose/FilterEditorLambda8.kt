/*
 * Exposes two small functions behind one classId switch. With 0, it reads the safe drawing window
 * insets inside composition and returns them, passing the caller's flags through. Any other value
 * returns its Int argument plus one, whatever the context element is.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext

class FilterEditorLambda8(private val classId: Byte): Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                val p1 = p1 as Composer

                val p2 = p2 as Int

                val safeDrawing: @Composable () -> WindowInsets = { WindowInsets.safeDrawing }

                // run the composable body on the composer handed in by the caller
                @Suppress("UNCHECKED_CAST")
                (safeDrawing as (Composer, Int) -> WindowInsets).invoke(p1, p2)
            }
            else -> {
                val p1 = p1 as Int

                val p2 = p2 as CoroutineContext.Element

                // Used as a CoroutineContext fold step that starts from 0, this counts elements: a
                // context of three elements yields 3.
                p1 + 1
            }
        }
    }
}
