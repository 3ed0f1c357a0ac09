/*
 * Exposes Feed's link as a mutable property reference for reading and writing it on a Feed
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object LinkRef : MutablePropertyReference1Impl(Feed::class.java, "link", "getLink()Ljava/lang/String;", 0) {
    /**
     * Null is accepted and stored because the cast targets a nullable String.
     */
    override public fun set(`receiver`: kotlin.Any?, `value`: kotlin.Any?) {
        (`receiver` as Feed).link = `value` as kotlin.String?
    }

    override public fun `get`(`receiver`: kotlin.Any?): kotlin.Any? {
        return (`receiver` as Feed).link
    }
}
