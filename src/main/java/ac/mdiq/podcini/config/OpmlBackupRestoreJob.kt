/*
 * Subscribes the feeds of the OPML document the backup agent restored (run on the IO scope when
 * the user accepts the restore), then removes the document and clears the count of feeds to
 * restore. A feed that fails to subscribe is logged and the others go on.
 */
package ac.mdiq.podcini.config

import ac.mdiq.podcini.config.settings.OpmlTransporter
import ac.mdiq.podcini.sourcing.feed.subscribeFeed
import ac.mdiq.podcini.ui.screens.UnifiedLibraryScreenLambda91
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.Loge
import kotlinx.coroutines.CoroutineScope

class OpmlBackupRestoreJob : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = OpmlBackupAgent.restoredOpmlFile
        if (!file.exists()) return
        val elements = file.reader().use { OpmlTransporter.OpmlReader().readDocument(it) }
        var subscribed = 0
        for (e in elements) {
            val url = e.xmlUrl ?: continue
            try {
                subscribeFeed(url)
                UnifiedLibraryScreenLambda91(url, 1).invoke()
                subscribed++
            } catch (ex: Exception) {
                Loge(TAG, "Restoring feed $url failed", ex)
            }
        }
        file.delete()
        realm.write { query(AppPrefs::class).first().find()?.OPMLFeedsToRestore = 0 }
        Logd(TAG, "restored $subscribed of ${elements.size} feeds")
    }

    private companion object {
        const val TAG = "OpmlBackupRestoreJob"
    }
}
