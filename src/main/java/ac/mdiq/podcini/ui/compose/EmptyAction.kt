/*
 * A no-op click handler for places that need a () -> Unit.
 */
package ac.mdiq.podcini.ui.compose

class EmptyAction : () -> Unit {
    override fun invoke() {}
}
