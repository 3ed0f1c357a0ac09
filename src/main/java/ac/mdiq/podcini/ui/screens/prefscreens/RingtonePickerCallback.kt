/*
 * Handles the result of the system ringtone picker. A successful result carrying a picked Uri
 * updates the Compose states for the chosen Uri and its display title, then saves both into
 * AppPrefs through upsertBlk.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import studio.beldavan.podcini.R

internal class RingtonePickerCallback(
        private val uriState: MutableState<Uri?>,
        private val contextState: MutableState<Context>,
        private val titleState: MutableState<String>,
        private val prefsState: State<AppPrefs>
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // the ringtone picker reports success with Activity.RESULT_OK (-1)
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            // A missing data intent leaves every state and preference unchanged.
            if (intent == null) return
            // On API 34 and later the typed overload is used. Earlier versions cast with as?, so
            // an extra that is not a Uri becomes null and is ignored.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) as? Uri
            }
            if (uri != null) {
                uriState.value = uri
                // If the ringtone reports no title, the localized silent label is shown instead.
                titleState.value = RingtoneManager.getRingtone(contextState.value, uri).getTitle(contextState.value) ?: contextState.value.getString(R.string.settings_silent)
                // titleState is assigned first because this block reads it as the stored
                // notifySoundName.
                upsertBlk(prefsState.value) {
                    it.notifySound = uri.toString()
                    it.notifySoundName = titleState.value
                }
                if (AppDiagnostics.debugEnabled) Logd("PlaybackScreen", "ringtoneName ${titleState.value}")
            }
        }
    }
}
