/*
 * A no-argument function object whose invoke always returns null.
 */
package ac.mdiq.podcini.ui.screens

private class ListenScreenLambda6 : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
