/*
 * A no-argument function object whose invoke always returns false.
 */
package ac.mdiq.podcini.ui.screens

private class ListenScreenLambda7 : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
