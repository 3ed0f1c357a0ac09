/*
 * Wraps LibraryDrawerButton as a no-argument composable function object that can be passed around.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class LibraryDrawerButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LibraryDrawerButton()
    }
}
