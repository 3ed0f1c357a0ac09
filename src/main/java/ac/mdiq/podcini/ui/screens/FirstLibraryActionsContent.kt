/*
 * Wraps a callback in a composable function object that renders FirstLibraryActions with that
 * callback.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composable

class FirstLibraryActionsContent(private val action: ()->Unit) :  @Composable ()->Unit  {
     @Composable
     override fun invoke() {
        FirstLibraryActions(action)
    }
}
