/*
 * A second Long callback with no effect, identical to NoOpLongAction.
 */
package ac.mdiq.podcini.ui.screens

private class NoOpLongAction2 : (Long) -> Unit {
    override fun invoke(p1: Long) {}
}
