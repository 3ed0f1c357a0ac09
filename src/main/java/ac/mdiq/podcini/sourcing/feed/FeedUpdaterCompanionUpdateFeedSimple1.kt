/*
 * Saves the local state of updateFeedSimple across suspension. The feed, its download result,
 * query results and two shared object references are kept in fields. invokeSuspend stores the
 * incoming raw result and sets label's sign bit. It then calls updateFeedSimple on the stored
 * companion with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.sourcing.feed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class FeedUpdaterCompanionUpdateFeedSimple1(val companion: FeedUpdater.Companion, completion: kotlin.coroutines.jvm.internal.ContinuationImpl) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var i0: kotlin.Int = 0

    var i1: kotlin.Int = 0

    var i2: kotlin.Int = 0

    var j0: kotlin.Long = 0L

    var j1: kotlin.Long = 0L

    var j2: kotlin.Long = 0L

    var feed: ac.mdiq.podcini.storage.model.Feed? = null

    var downloadResult: ac.mdiq.podcini.storage.model.DownloadResult? = null

    var feed2: ac.mdiq.podcini.storage.model.Feed? = null

    var results: io.github.zentelin.krdb.query.RealmResults<*>? = null

    /**
     * ObjectRef holders hold variables that lambdas can reassign. Keeping them here means the
     * latest assignments are still visible after resuming.
     */
    var ref0: kotlin.jvm.internal.Ref.ObjectRef<*>? = null

    var ref1: kotlin.jvm.internal.Ref.ObjectRef<*>? = null

    var label: kotlin.Int = 0

    var result: kotlin.Any? = null

    override fun invokeSuspend(rawResult: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        this.result = rawResult.value
        // ORing in Int.MIN_VALUE makes label negative, so 3 becomes -2147483645.
        this.label = this.label or Int.MIN_VALUE
        return companion.updateFeedSimple(null, null, this)
    }
}
