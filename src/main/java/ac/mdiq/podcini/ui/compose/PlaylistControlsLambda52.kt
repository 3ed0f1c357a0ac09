/*
 * Renders one of two composables, chosen by classId, and reads first and second differently for
 * each. For 0 they are the option list and the selected key; for any other id they are a Context
 * and the app preferences state. invoke runs the chosen content in the caller's composition or
 * skips the group, and ignores its scope argument.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.LibraryScreenLambda2
import ac.mdiq.podcini.ui.screens.prefscreens.PrefsScreenLambda34
import ac.mdiq.podcini.ui.screens.prefscreens.PrefsScreenLambda35
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsAction
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsSection
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsSwitch
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/** Shared content lambda: the label of the selected item with a drop-down arrow, or the notification settings. */
class PlaylistControlsLambda52(val first: Any?, val second: Any?, val classId: Byte) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Shows the label of the option whose key equals second. For key "b" among ("a", idA) and
     * ("b", idB) it shows idB, and it falls back to the library-items label when no key matches.
     * The arrow follows with 8 dp start padding.
     */
    private val selectedLabel: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val items = first as ArrayList<Pair<String, Int>>
        val key = second as String
        val item = items.firstOrNull { it.first == key }
        Text(stringResource(item?.second ?: R.string.library_items))
        Icon(Icons.Default.KeyboardArrowDown, null, Modifier.padding(start = 8.dp).size(18.dp))
    }

    /**
     * Builds three sections in fixed order: in-app notices, Android notification management
     * through the context, and the playback skip switch. Each handler is remembered so
     * recomposition reuses it, keyed on the context or prefsState it captures. The switch reads
     * showSkip from the current prefs value, so it redraws when that state changes.
     */
    private val notificationSettings: @Composable () -> Unit = {
        val context = first as Context
        @Suppress("UNCHECKED_CAST")
        val prefsState = second as State<AppPrefs>
        SettingsSection(R.string.notice_in_app)
        val openNotices = remember { LibraryScreenLambda2(1) }
        SettingsAction(R.string.notice_title, R.string.notice_settings_summary) { openNotices() }
        SettingsSection(R.string.settings_android_notifications)
        val openNotificationSettings = remember(context) { PrefsScreenLambda34(context, 0) }
        SettingsAction(R.string.settings_manage_notifications, R.string.settings_notifications_summary) { openNotificationSettings() }
        SettingsSection(R.string.settings_playback_notification)
        val showSkip = prefsState.value.showSkip
        val onShowSkipChanged = remember(prefsState) { PrefsScreenLambda35(prefsState) }
        SettingsSwitch(R.string.pref_show_notification_skip_title, R.string.pref_show_notification_skip_sum, showSkip) { onShowSkipChanged(it) }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Content runs unless the bits masked by 0x11 equal 16 and the composer allows skipping;
        // in that case skipToGroupEnd leaves the previous output in place.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Any classId other than 0 selects the notification settings, so first and second must
            // then hold a Context and a State<AppPrefs>, or the casts fail.
            val content = if (classId.toInt() == 0) selectedLabel else notificationSettings
            // Runs the composable content with the given composer.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
