/*
 * Pins a home-screen shortcut that opens the main screen on one chosen queue. The click object
 * reads the selected position from shared Compose state and looks the queue up in the activity's
 * list. It asks the launcher to pin a shortcut only when the platform supports pinning, and
 * otherwise does nothing.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.getDisplayName
import studio.beldavan.podcini.R

import android.content.Intent
import android.content.pm.ShortcutManager
import android.text.TextUtils

import androidx.compose.runtime.MutableIntState
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

class QueueShortcutClick(private val activity: ShortcutsActivity, private val state: MutableIntState) : () -> Unit {
    override fun invoke() {
        // A negative position means no queue is selected, so the click does nothing.
        if (state.intValue >= 0) {
            val q = activity.queueList[state.intValue]

            val shortcutManager = activity.getSystemService(ShortcutManager::class.java) as ShortcutManager
            if (shortcutManager.isRequestPinShortcutSupported) {
                val intents = arrayOf<Intent>(Intent(activity, MainActivity::class.java))
                intents[0].setAction(Intent.ACTION_VIEW)
                intents[0].putExtra("queue_id", q.id)
                // For example, a queue with id 7 gets the shortcut id "id_7".
                val shortcutId = "id_" + q.id
                val shortLabel = q.getDisplayName()
                if (TextUtils.isEmpty(shortLabel)) throw IllegalArgumentException("Shortcut must have a non-empty label")
                if (intents.isEmpty()) throw IllegalArgumentException("Shortcut must have an intent")
                val pinShortcutInfo: ShortcutInfoCompat = ShortcutInfoCompat.Builder(activity, shortcutId)
                    .setShortLabel(shortLabel).setIcon(IconCompat.createWithResource(activity, R.drawable.ic_playlist_shortcut))
                    .setIntents(intents).build()
                // No callback intent is passed, so the caller is never told whether the user
                // accepted the pin.
                ShortcutManagerCompat.requestPinShortcut(activity, pinShortcutInfo, null)
            }
        }
    }
}
