/*
 * Holds a composable block and runs it when invoked inside composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class ComposableContentLambda(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
