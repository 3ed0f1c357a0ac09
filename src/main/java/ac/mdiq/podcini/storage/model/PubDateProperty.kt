/*
 * Property reference for Episode.pubDate: set takes any Number and widens or narrows it with
 * toLong(), so an Int 1000 stores 1000L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PubDateProperty : MutablePropertyReference1Impl(Episode::class.java, "pubDate", "getPubDate()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).pubDate

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).pubDate = (value as Number).toLong()
    }
}
