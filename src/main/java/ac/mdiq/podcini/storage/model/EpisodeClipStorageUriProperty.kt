/*
 * Reflective accessor for an Episode's nullable clipStorageUri string; get returns the field and
 * set assigns null or a String unchanged.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeClipStorageUriProperty : MutablePropertyReference1Impl(
    Episode::class.java, "clipStorageUri", "getClipStorageUri()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as Episode).`clipStorageUri`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`clipStorageUri` = (value as String?) }
}
