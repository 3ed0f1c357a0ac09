/*
 * Renders one of several fixed text contents chosen by an id byte, exposing it through the raw
 * (Composer, Int) calling shape that ComposableLambdaImpl expects.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * The id is fixed at construction, so each instance always draws the same content.
 */
class DiagnosticsClearLabel(private val classId: Byte) : Function2<Composer, Int, Unit> {
    // id 0 shows the clear label; any other id renders nothing
    private val content: @Composable () -> Unit = {
        when (classId) {
            0.toByte() -> Text(stringResource(R.string.diagnostics_clear))
        }
    }

    /**
     * Casting to a function type cannot be checked at runtime, so the warning is suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int)  {
        // composable lambdas are compiled to (Composer, Int) -> Unit
        (content as (Composer, Int) -> Unit)(p1, p2)
    }
}
