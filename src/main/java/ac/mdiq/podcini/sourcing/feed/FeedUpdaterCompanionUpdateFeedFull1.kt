/*
 * Holds the suspended state of FeedUpdater.Companion.updateFeedFull between suspension points. The
 * feed, its download result, a feed assistant and an item list are kept in fields, together with
 * the resume label and the last result. When the call resumes, invokeSuspend stores the raw result
 * and sets the sign bit of label. It then calls updateFeedFull again with this object as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.sourcing.feed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class FeedUpdaterCompanionUpdateFeedFull1(val companion: FeedUpdater.Companion, completion: kotlin.coroutines.jvm.internal.ContinuationImpl) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var i0: kotlin.Int = 0

    var i1: kotlin.Int = 0

    var i2: kotlin.Int = 0

    var i3: kotlin.Int = 0

    var j0: kotlin.Long = 0L

    var z0: kotlin.Boolean = false

    var z1: kotlin.Boolean = false

    var feed: ac.mdiq.podcini.storage.model.Feed? = null

    var downloadResult: ac.mdiq.podcini.storage.model.DownloadResult? = null

    var feed2: ac.mdiq.podcini.storage.model.Feed? = null

    var l4: kotlin.Long? = null

    var feedAssistant: ac.mdiq.podcini.storage.database.FeedAssistant? = null

    var items: kotlin.collections.List<*>? = null

    var serializable: java.io.Serializable? = null

    /**
     * The sign bit is ORed in on every resume; for example, label 2 becomes 2 or Int.MIN_VALUE =
     * -2147483646.
     */
    var label: kotlin.Int = 0

    var result: kotlin.Any? = null

    override fun invokeSuspend(rawResult: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        // rawResult.value is either the plain value or a failure wrapper, and it is stored as is.
        this.result = rawResult.value
        this.label = this.label or Int.MIN_VALUE
        return companion.updateFeedFull(null, false, false, null, this)
    }
}
