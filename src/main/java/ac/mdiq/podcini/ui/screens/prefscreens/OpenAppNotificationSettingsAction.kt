/*
 * Click handler that opens the system notification settings for this app, passing its package name
 * so the platform shows this app's page.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import android.content.Context
import android.content.Intent
import android.provider.Settings

internal class OpenAppNotificationSettingsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val i = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        i.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(i)
    }
}
