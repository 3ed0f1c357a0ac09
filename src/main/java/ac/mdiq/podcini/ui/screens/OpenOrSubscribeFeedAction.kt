/*
 * Chooses by feedId. A nonzero id means the feed is already stored, so pending share-log and URL
 * updates are written with blocking upserts before navigating to its list; a zero id starts a
 * subscription.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.ShareLog

/**
 * Opens the feed when it is already in the library, otherwise adds it to the library.
 */
class OpenOrSubscribeFeedAction(val vm: OnlineFeedVM): Function0<Any> {
    override operator fun invoke(): Any {
        if (vm.feedId != 0L) {
            // Only the first ShareLog whose url equals feedUrl is updated; with no match, nothing
            // is written.
            if (vm.isShared) realm.query(ShareLog::class).query("url == $0", vm.feedUrl).first().find()?.let { log ->
                upsertBlk(log, MarkShareLogSuccess())
            }
            if (vm.updatedFeedUrl.isNotBlank() && vm.feed != null) {
                upsertBlk(vm.feed!!, UpdateFeedDownloadUrl(vm, 0))
            }
            navTo(FeedDetails(vm.feedId, "List"), PopMode.None)
        } else {
            val feed = vm.feed
            if (feed != null && vm.enableSubscribe && vm.feedId == 0L) {
                // Clearing enableSubscribe first means repeated invocations do nothing until
                // something sets it again.
                vm.enableSubscribe = false
                vm.addError = false
                // launches the subscription in the view model's scope
                vm.addToLibrary(feed)
            }
        }
        return Unit
    }
}
