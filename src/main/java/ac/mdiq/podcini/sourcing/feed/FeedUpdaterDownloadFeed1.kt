/*
 * Carries the state of FeedUpdater.downloadFeed while it is suspended. This includes the feed,
 * ObjectRef and BooleanRef holders for variables shared with lambdas, and the resume label.
 * invokeSuspend saves the raw result, marks label with Int.MIN_VALUE and calls downloadFeed on the
 * owning updater with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.sourcing.feed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class FeedUpdaterDownloadFeed1(val thisFeedUpdater: FeedUpdater, completion: kotlin.coroutines.jvm.internal.ContinuationImpl) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var i0: kotlin.Int = 0

    var feed: ac.mdiq.podcini.storage.model.Feed? = null

    var ref1: kotlin.jvm.internal.Ref.ObjectRef<*>? = null

    /**
     * A BooleanRef holds a boolean that a lambda can set; keeping it here lets the value set
     * before suspension survive the resume.
     */
    var boolRef6: kotlin.jvm.internal.Ref.BooleanRef? = null

    var ref8: kotlin.jvm.internal.Ref.ObjectRef<*>? = null

    var ref9: kotlin.jvm.internal.Ref.ObjectRef<*>? = null

    var label: kotlin.Int = 0

    var result: kotlin.Any? = null

    override fun invokeSuspend(rawResult: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        this.result = rawResult.value
        this.label = this.label or Int.MIN_VALUE
        return thisFeedUpdater.downloadFeed(null, this)
    }
}
