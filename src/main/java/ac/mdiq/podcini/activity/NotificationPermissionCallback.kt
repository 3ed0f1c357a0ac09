/*
 * Handles the result of a permission request on MainActivity. A grant moves on to the
 * unrestricted-background check, while a denial queues a confirmation dialog through
 * commonConfirms.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.CommonConfirmAttrib
import ac.mdiq.podcini.ui.compose.commonConfirms
import ac.mdiq.podcini.utils.Logt
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.core.net.toUri
import studio.beldavan.podcini.R

class NotificationPermissionCallback(val activity: MainActivity) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        // Logged for every result, whether granted or not.
        Logt(MainActivity.TAG, activity.getString(R.string.notification_permission_text))
        if (isGranted) {
            activity.checkAndRequestUnrestrictedBackgroundActivity()
        } else {
            // Confirming launches the battery-optimization exemption request through the
            // activity's launcher; cancelling runs an empty handler.
            commonConfirms.add(CommonConfirmAttrib(
                title = activity.getString(R.string.notification_check_permission), message = activity.getString(R.string.notification_permission_text),
                confirmRes = android.R.string.ok,
                onConfirm = {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply { data = "package:${activity.packageName}".toUri() }
                    activity.launcher.launch(intent)
                },
                cancelRes = R.string.cancel_label,
                onCancel = {}))
        }
    }
}
