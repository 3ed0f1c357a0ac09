/*
 * Renders an icon button that hides the software keyboard through the given controller when
 * tapped.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController

class SearchKeyboardHideButton(private val controller: SoftwareKeyboardController) {
    @Composable
    operator fun invoke() {
        // The click lambda is remembered per controller, so recompositions reuse it until a
        // different controller is passed in.
        IconButton(onClick = remember(controller) { { controller.hide() } }, content = `ComposableSingletons$UnifiedSearchScreenKt`.`_lambda$_2051731977`)
    }
}
