/*
 * Wraps a no-argument action so that invoking this object simply runs it.
 */
package ac.mdiq.podcini.ui.compose

class EpisodesLambda14(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
