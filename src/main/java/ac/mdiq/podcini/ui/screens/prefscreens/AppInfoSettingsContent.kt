/*
 * Fills a settings column with an app information section and a help and feedback section, each a
 * heading followed by clickable rows. Every row's click handler is cached in the composer's
 * remembered slots, so the same object is passed on each recomposition. Handlers that capture
 * context are rebuilt when the context instance changes, and the rest are created once. Each
 * rememberedValue call reads the next slot in order, so the sequence of these reads must stay the
 * same on every composition.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.ui.compose.PlaybackLambda16
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.work.impl.`WorkDatabase_Impl$$ExternalSyntheticLambda6`
import studio.beldavan.podcini.R

class AppInfoSettingsContent(
    @JvmField val context: Context,
    @JvmField val state: MutableState<*>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        // Under the 0x11 mask, the body may be skipped only when the flag bits equal 16 and the
        // composer agrees; otherwise every row is emitted again.
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            SettingsSection(R.string.settings_app_information, 0, composer)

            var copyVersionAction = composer.rememberedValue()
            // changedInstance compares by identity, so a new Context object rebuilds the
            // copy-version handler even if it equals the old one.
            if (composer.changedInstance(context) || copyVersionAction === Composer.Empty) {
                copyVersionAction = `WorkDatabase_Impl$$ExternalSyntheticLambda6`(context, 1.toByte())
                composer.updateRememberedValue(copyVersionAction)
            }
            // The version shown here is a fixed literal, and the same name and number are repeated
            // in the check-updates summary below, so both places must be edited together.
            SettingsAction(
                context.getString(R.string.podcini_version),
                context.getString(R.string.settings_copy_version),
                "12.12.44 (170)",
                false,
                false,
                false,
                copyVersionAction as () -> Unit,
                composer, 0x6000, 40
            )

            var checkUpdatesAction = composer.rememberedValue()
            if (composer.changedInstance(context) || checkUpdatesAction === Composer.Empty) {
                checkUpdatesAction = PlaybackLambda16(context, 1.toByte())
                composer.updateRememberedValue(checkUpdatesAction)
            }
            // The installed-version summary is formatted from the string resource, with the
            // version name and number passed as its arguments.
            SettingsAction(
                context.getString(R.string.app_check_updates),
                context.getString(R.string.app_installed_version, "12.12.44", 170), null, false, false, false,
                checkUpdatesAction as () -> Unit, composer, 0x6000, 44
            )

            // These rows use the overload that takes resource ids, and their handlers are guarded
            // only by the empty-slot check, so they are built on the first composition and never
            // rebuilt.
            var privacyAction = composer.rememberedValue()
            if (privacyAction === Composer.Empty) {
                privacyAction = PrefsScreenLambda26()
                composer.updateRememberedValue(privacyAction)
            }
            SettingsAction(
                R.string.privacy_policy,
                R.string.settings_privacy_summary,
                false,
                false,
                false,
                privacyAction as () -> Unit,
                composer,
                0x30000,
                28
            )

            var licensesAction = composer.rememberedValue()
            if (licensesAction === Composer.Empty) {
                licensesAction = PrefsScreenLambda27()
                composer.updateRememberedValue(licensesAction)
            }
            SettingsAction(
                R.string.licenses,
                R.string.licenses_summary,
                false,
                false,
                false,
                licensesAction as () -> Unit,
                composer,
                0x30000,
                28
            )

            SettingsSection(R.string.settings_help_feedback, 0, composer)

            var helpAction = composer.rememberedValue()
            if (helpAction === Composer.Empty) {
                helpAction = PrefsScreenLambda28(state)
                composer.updateRememberedValue(helpAction)
            }
            SettingsAction(
                R.string.online_help,
                R.string.online_help_sum,
                false,
                false,
                false,
                helpAction as () -> Unit,
                composer,
                0x30000,
                28
            )

            var reportAction = composer.rememberedValue()
            if (reportAction === Composer.Empty) {
                reportAction = PrefsScreenLambda29()
                composer.updateRememberedValue(reportAction)
            }
            SettingsAction(
                R.string.settings_report_issue,
                R.string.settings_report_issue_summary,
                false,
                false,
                false,
                reportAction as () -> Unit,
                composer,
                0x30000,
                28
            )

            var upstreamAction = composer.rememberedValue()
            if (upstreamAction === Composer.Empty) {
                upstreamAction = PrefsScreenLambda30()
                composer.updateRememberedValue(upstreamAction)
            }
            SettingsAction(
                R.string.settings_upstream_project,
                R.string.settings_upstream_summary,
                false,
                false,
                false,
                upstreamAction as () -> Unit,
                composer,
                0x30000,
                28
            )

            // The attribution is read from the application context only when the slot is empty;
            // later recompositions reuse the cached string without reading resources.
            var attribution = composer.rememberedValue()
            if (attribution === Composer.Empty) {
                attribution = PodciniApp.getAppContext().getString(R.string.settings_upstream_attribution)
                composer.updateRememberedValue(attribution)
            }
            val text: String = attribution as String
            // The attribution text is only shown when the resource is not blank
            if (!text.isBlank()) {
                // Each branch opens a replace group with its own key, so the composer can tell
                // whether the description was present last time. The shared endReplaceGroup closes
                // whichever group was started, and removing either start call would leave the
                // groups unbalanced.
                composer.startReplaceGroup(-371610633)
                SettingsDescription(text, composer, 6)
            } else {
                composer.startReplaceGroup(1364998214)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
