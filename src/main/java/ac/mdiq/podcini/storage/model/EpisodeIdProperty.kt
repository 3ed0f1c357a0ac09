/*
 * Exposes Episode.id as a mutable property reference, so generic code can get and set it with
 * untyped arguments.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@kotlin.jvm.JvmField
internal val EpisodeIdProperty: MutablePropertyReference1Impl = object :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        Episode::class.java,
        "id",
        "getId()J",
        0,
    ) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).id
    // Any Number is narrowed with toLong.
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).id = (value as Number).toLong()
    }
}
