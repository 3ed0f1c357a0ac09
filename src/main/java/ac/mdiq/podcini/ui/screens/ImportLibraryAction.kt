/*
 * Exposes the library import entry point as a stateless no-argument callback.
 */
package ac.mdiq.podcini.ui.screens

/** "Import library" callback. */
private object ImportLibraryAction : () -> Unit {
    override fun invoke() {
        unifiedLibraryScreenImportLibrary()
    }
}
