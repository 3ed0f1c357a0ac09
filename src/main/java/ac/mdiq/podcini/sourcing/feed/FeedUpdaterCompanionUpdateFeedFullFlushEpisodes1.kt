/*
 * Keeps the resume state of updateFeedFullFlushEpisodes: two lists, the label and the last result.
 * invokeSuspend records the raw result, sets label's sign bit and re-enters the companion function
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.sourcing.feed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class FeedUpdaterCompanionUpdateFeedFullFlushEpisodes1(completion: kotlin.coroutines.Continuation<kotlin.Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var list0: kotlin.collections.List<*>? = null

    var list1: kotlin.collections.List<*>? = null

    var label: kotlin.Int = 0

    var result: kotlin.Any? = null

    override fun invokeSuspend(rawResult: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        this.result = rawResult.value
        // For example, label 1 becomes 1 or Int.MIN_VALUE = -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return ac.mdiq.podcini.sourcing.feed.FeedUpdater.Companion.updateFeedFullFlushEpisodes(null, false, this)
    }
}
