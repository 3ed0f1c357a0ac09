/*
 * Empty callback; invoking it changes nothing and returns at once.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

internal class NoOpActionB : () -> Unit {
    override fun invoke() {
    }
}
