package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.utils.openInSystemDefault

/**
 * Passes the fixed contributors document address to openInSystemDefault when invoked.
 */
class OpenContributorsDocAction : () -> Unit {
    override fun invoke() {
        openInSystemDefault("https://code.example/sample-dev/sample-app/blob/main/CONTRIBUTORS.md")
    }
}
