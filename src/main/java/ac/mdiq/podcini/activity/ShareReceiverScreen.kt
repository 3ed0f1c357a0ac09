/*
 * The share target. A URL shared to the app (ACTION_SEND text, or ACTION_VIEW data) is logged as a
 * ShareLog of type "Feed": a feed already in the library (same download URL) is marked existing
 * (status 2) and opened at its episode list; any other URL opens the online feed page in shared
 * mode, which subscribes it and updates the log. The main window is then brought up on that page
 * and this activity closes. Nothing to read (no URL) closes it without a log.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.ShareLog
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.OnlineFeed
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.utils.Logd
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

class ShareReceiverActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = sharedUrl(intent)
        Logd(TAG, "shared url: $url")
        if (url != null) {
            receiveFeedUrl(url)
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        finish()
    }

    companion object {
        private const val TAG = "ShareReceiverActivity"

        /** The shared URL: the first http(s) link in the shared text, or the viewed data URI. */
        fun sharedUrl(intent: Intent): String? {
            val text = when (intent.action) {
                Intent.ACTION_SEND -> intent.getStringExtra(Intent.EXTRA_TEXT)
                Intent.ACTION_VIEW -> intent.dataString
                else -> null
            } ?: return null
            return Regex("""https?://\S+""").find(text)?.value
        }

        /** Logs the shared feed URL and puts the page that handles it on the back stack. */
        fun receiveFeedUrl(url: String) {
            val feed = realm.query(Feed::class, "downloadUrl == $0", url).first().find()
            upsertBlk(ShareLog()) {
                it.url = url
                it.type = "Feed"
                if (feed != null) {
                    it.title = feed.title
                    it.status = 2
                }
            }
            if (feed != null) navTo(FeedDetails(feed.id, "List"), PopMode.None)
            else navTo(OnlineFeed(url, "shared"), PopMode.None)
        }
    }
}
