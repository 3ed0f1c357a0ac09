/*
 * Wraps the Boolean Episode.chaptersLoaded, whose getter descriptor ends in Z for a primitive
 * boolean, in a Kotlin mutable property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ChaptersLoadedProperty : MutablePropertyReference1Impl(
    Episode::class.java, "chaptersLoaded", "getChaptersLoaded()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).chaptersLoaded
    }
    /**
     * Only a Boolean is accepted. A null value throws, because the cast is to a non-null Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).chaptersLoaded = value as Boolean
    }
}
