/*
 * Singleton property reference that reads and writes Feed.eigenTitle on an untyped receiver; set
 * allows null because value is cast to String?.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedEigenTitleProperty : MutablePropertyReference1Impl(
    Feed::class.java, "eigenTitle", "getEigenTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).eigenTitle
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).eigenTitle = value as String? }
}
