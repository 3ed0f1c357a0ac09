/*
 * Singleton no-argument function object whose only action is calling importLibrary.
 */
package ac.mdiq.podcini.ui.screens

internal object ImportLibrary : () -> Unit {
    override fun invoke() {
        importLibrary()
    }
}
