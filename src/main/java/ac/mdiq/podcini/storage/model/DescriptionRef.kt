/*
 * Exposes Feed's description as a mutable property reference over a Feed receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object DescriptionRef : MutablePropertyReference1Impl(Feed::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    /**
     * A null value is stored as is, and a non-String value fails the cast.
     */
    override public fun set(`receiver`: kotlin.Any?, `value`: kotlin.Any?) {
        (`receiver` as Feed).description = `value` as kotlin.String?
    }

    override public fun `get`(`receiver`: kotlin.Any?): kotlin.Any? {
        return (`receiver` as Feed).description
    }
}
