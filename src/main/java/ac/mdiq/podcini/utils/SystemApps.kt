/*
 * Handing things to other apps: opening a link in the app the system picks for it, and asking
 * whether some app can take an intent.
 */
package ac.mdiq.podcini.utils

import ac.mdiq.podcini.PodciniApp
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/** Opens [url] in the app the system chooses for it; with none, reports an ExternalApp error. */
fun openInSystemDefault(url: String) {
    try {
        PodciniApp.getAppContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        UserError.ExternalApp.report("openInSystemDefault", url, e)
    }
}

/** Whether an installed activity can take this intent. */
fun Intent.isCallable(): Boolean =
    PodciniApp.getAppContext().packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
