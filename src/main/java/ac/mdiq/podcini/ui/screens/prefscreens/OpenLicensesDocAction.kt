package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.utils.openInSystemDefault

/**
 * Passes the fixed licenses-and-permissions document address to openInSystemDefault when invoked.
 */
class OpenLicensesDocAction : () -> Unit {
    override fun invoke() {
        openInSystemDefault("https://code.example/sample-dev/sample-app/blob/main/Licenses_and_permissions.md")
    }
}
