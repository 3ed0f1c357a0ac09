/*
 * Callback that takes a Long, ignores it and does nothing.
 */
package ac.mdiq.podcini.ui.screens

private class NoOpLongAction : (Long) -> Unit {
    override fun invoke(p1: Long) {}
}
