/*
 * Wraps a click callback as composable content. Invoking the class with a Composer renders a
 * TextButton whose label comes from a shared singleton lambda and whose click handler calls
 * onClick.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/**
 * Composable content showing a text button that calls [onClick].
 */
internal class PlaybackLambda21(private val onClick: () -> Unit) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val click = remember(onClick) { { onClick() } }
        TextButton(onClick = click, content = `ComposableSingletons$PlaybackKt`.`_lambda$_529891141`)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function of (Composer, Int)
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
