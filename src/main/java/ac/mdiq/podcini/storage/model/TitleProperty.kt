/*
 * Property reference for Episode.title: get returns the stored title, and set assigns the value
 * after casting it to String?.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TitleProperty : MutablePropertyReference1Impl(Episode::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).title

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).title = value as String?
    }
}
