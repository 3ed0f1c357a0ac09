/*
 * Wraps a no-argument action so that invoking this object runs it.
 */
package ac.mdiq.podcini.ui.compose

class EpisodesLambda135(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
