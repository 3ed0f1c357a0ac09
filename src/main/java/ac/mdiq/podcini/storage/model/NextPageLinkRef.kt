/*
 * Exposes Feed's nextPageLink as a mutable property reference that reads and writes it on a Feed
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object NextPageLinkRef : MutablePropertyReference1Impl(Feed::class.java, "nextPageLink",
        "getNextPageLink()Ljava/lang/String;", 0) {
    /**
     * Null is allowed and stored because the cast targets a nullable String.
     */
    override public fun set(`receiver`: kotlin.Any?, `value`: kotlin.Any?) {
        (`receiver` as Feed).nextPageLink = `value` as kotlin.String?
    }

    override public fun `get`(`receiver`: kotlin.Any?): kotlin.Any? {
        return (`receiver` as Feed).nextPageLink
    }
}
