/*
 * Wraps Episode.clipStorageUri in a Kotlin mutable property reference whose get and set accept an
 * untyped receiver and value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ClipStorageUriProperty : MutablePropertyReference1Impl(
    Episode::class.java, "clipStorageUri", "getClipStorageUri()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).clipStorageUri
    }
    /**
     * A receiver that is not an Episode, or a value that is null or not a String, throws on the
     * cast before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).clipStorageUri = value as String
    }
}
