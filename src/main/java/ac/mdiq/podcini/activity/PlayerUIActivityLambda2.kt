/*
 * Composes the player activity's bottom surface. It fills the width, is padded by the navigation
 * bar insets so it sits above the system bar, and takes the surface color from the current color
 * scheme. It has 6 dp of tonal elevation and no shadow. Its inner content comes from
 * ComposablesLambda9 with kind 1, remembered under a fixed key, so recompositions reuse the same
 * lambda.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.ComposablesLambda9
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PlayerUIActivityLambda2(private val activity: PlayerUIActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the composer reports that the inputs are unchanged and skipping is
        // allowed. In that case the whole group is skipped.
        if ((composer.shouldExecute(((changed and 0x3) != 2), (changed and 0x1)))) {
            // The color is read from the composition, so the surface follows theme changes.
            val surfaceColor = composer.consume(LocalColorScheme).surface
            val fillModifier = Modifier.fillMaxWidth()
            Surface(
                modifier = fillModifier.windowInsetsPadding(
                    WindowInsetsHolder.Companion.current(composer).navigationBars
                ),
                color = surfaceColor,
                tonalElevation = 6.dp,
                shadowElevation = 0.dp,
                content = rememberComposableLambda(386854420, true, ComposablesLambda9(activity, 1), composer) as @Composable () -> Unit
            )
        } else {
            // Skipping to the group end keeps the composer's slot table in step with the previous
            // composition.
            composer.skipToGroupEnd()
        }
    }

}
