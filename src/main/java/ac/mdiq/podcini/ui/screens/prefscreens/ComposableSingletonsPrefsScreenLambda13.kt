/*
 * Builds the open-source section of a lazy settings list: a section heading and an introductory
 * description, followed by three actions for the app license, library licenses and contributors.
 * Each action's click handler is stored in the composer the first time and reused on later
 * recompositions.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion.Empty
import androidx.compose.ui.res.stringResource
import kotlinx.datetime.format.LocalTimeFormatLambda0
import studio.beldavan.podcini.R

internal class ComposableSingletonsPrefsScreenLambda13 : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the composer allows skipping and nothing relevant has changed, the whole section is
        // skipped through skipToGroupEnd.
        if (composer.shouldExecute((changed and 17) != 16, (changed and 1))) {
            SettingsSection(R.string.settings_open_source, 0, composer)
            SettingsDescription(stringResource(R.string.settings_licenses_intro, composer), composer, 0)
            // Empty means this slot has never held a value, so the handler is created and stored.
            // The three remember steps read consecutive slots, so they must keep their order.
            var it = composer.rememberedValue()
            if (it === Empty) {
                it = ComposableSingletonsPrefsScreenLambda26()
                composer.updateRememberedValue(it)
            }
            SettingsAction(R.string.settings_app_license, R.string.settings_app_license_summary, false, false, false, it as () -> Unit, composer, 196608, 28)
            it = composer.rememberedValue()
            if (it === Empty) {
                it = LocalTimeFormatLambda0(1)
                composer.updateRememberedValue(it)
            }
            SettingsAction(R.string.settings_library_licenses, R.string.settings_library_licenses_summary, false, false, false, it as () -> Unit, composer, 196608, 28)
            it = composer.rememberedValue()
            if (it === Empty) {
                it = ComposableSingletonsPrefsScreenLambda28()
                composer.updateRememberedValue(it)
            }
            SettingsAction(R.string.settings_contributors, R.string.settings_contributors_summary, false, false, false, it as () -> Unit, composer, 196608, 28)
        } else composer.skipToGroupEnd()
    }
}
