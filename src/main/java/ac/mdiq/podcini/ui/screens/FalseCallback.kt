/*
 * Turns a Boolean callback into a no-argument one that always passes false.
 */
package ac.mdiq.podcini.ui.screens

internal class FalseCallback(private val function: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        function(false)
    }
}
