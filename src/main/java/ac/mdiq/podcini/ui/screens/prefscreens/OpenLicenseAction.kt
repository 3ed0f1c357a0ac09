package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.utils.openInSystemDefault

/**
 * Passes the fixed license-file address to openInSystemDefault when invoked.
 */
class OpenLicenseAction : () -> Unit {
    override fun invoke() {
        openInSystemDefault("https://code.example/sample-dev/sample-app/blob/main/LICENSE")
    }
}
