/*
 * Callback that returns immediately without touching any state.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class NoOpActionA : () -> Unit {
    override fun invoke() {
    }
}
