/*
 * The About and Licenses settings pages. About, as AppInfoSettingsContent lays it out: the app
 * information section with the version row (a tap copies it, CopyVersionAction) and the licences
 * row, which opens the Licenses page; then the help and feedback section with the upstream
 * attribution when it is not blank. Licenses, as PrefsScreenLicensesItem lays it out: the open
 * source section, its intro and the app licence, library licences and contributors rows, each
 * opening its document (OpenLicenseAction, OpenLicensesDocAction, OpenContributorsDocAction).
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.PodciniApp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Opens the Licenses page above the About page. */
internal class OpenLicensesPageAction : () -> Unit {
    override fun invoke() {
        openSetting(false, PFNav.Licenses)
    }
}

/** The About page. */
@Composable
fun AboutScreen() {
    val context = LocalContext.current
    SettingsPage {
        SettingsSection(R.string.settings_app_information)
        SettingsAction(stringResource(R.string.podcini_version), stringResource(R.string.settings_copy_version), "12.12.44 (170)",
            onChange = remember(context) { CopyVersionAction(context) })
        SettingsAction(R.string.licenses, R.string.licenses_summary, onClick = remember { OpenLicensesPageAction() })
        SettingsSection(R.string.settings_help_feedback)
        val attribution = remember { PodciniApp.getAppContext().getString(R.string.settings_upstream_attribution) }
        if (attribution.isNotBlank()) SettingsDescription(attribution)
    }
}

/** The Licenses page. */
@Composable
fun LicensesScreen() {
    SettingsPage {
        SettingsSection(R.string.settings_open_source)
        SettingsDescription(stringResource(R.string.settings_licenses_intro))
        SettingsAction(R.string.settings_app_license, R.string.settings_app_license_summary, onClick = remember { OpenLicenseAction() })
        SettingsAction(R.string.settings_library_licenses, R.string.settings_library_licenses_summary, onClick = remember { OpenLicensesDocAction() })
        SettingsAction(R.string.settings_contributors, R.string.settings_contributors_summary, onClick = remember { OpenContributorsDocAction() })
    }
}
