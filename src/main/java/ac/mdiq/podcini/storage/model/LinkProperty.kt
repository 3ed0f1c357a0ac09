/*
 * Property reference for Episode.link: get reads the field, and set assigns the value cast to
 * String?, failing for any other type.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LinkProperty : MutablePropertyReference1Impl(Episode::class.java, "link", "getLink()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).link

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).link = value as String?
    }
}
