/*
 * Renders the open-source part of a settings list as one lazy-list item: a section header and
 * intro text, then three clickable entries for the app license, library licenses and contributors,
 * each wired to its own click handler.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

val PrefsScreenLicensesItem: @Composable (LazyItemScope.() -> Unit) = {
    SettingsSection(R.string.settings_open_source)
    SettingsDescription(stringResource(id = R.string.settings_licenses_intro))
    val showAppLicense = remember { AppLicenseAction() }
    SettingsAction(title = R.string.settings_app_license, summary = R.string.settings_app_license_summary, onClick = showAppLicense)
    val showLibraries = remember { LibraryLicensesAction() }
    SettingsAction(title = R.string.settings_library_licenses, summary = R.string.settings_library_licenses_summary, onClick = showLibraries)
    val showContributors = remember { ContributorsAction() }
    SettingsAction(title = R.string.settings_contributors, summary = R.string.settings_contributors_summary, onClick = showContributors)
}
