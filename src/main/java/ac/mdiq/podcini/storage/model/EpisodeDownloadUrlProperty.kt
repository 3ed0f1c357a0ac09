/*
 * Exposes Episode.downloadUrl as an untyped mutable property reference that reads and writes
 * through the Episode accessor.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@kotlin.jvm.JvmField
internal val EpisodeDownloadUrlProperty: MutablePropertyReference1Impl = object :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        Episode::class.java,
        "downloadUrl",
        "getDownloadUrl()Ljava/lang/String;",
        0,
    ) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).downloadUrl
    // Null is stored as null; a non-String value fails the cast.
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).downloadUrl = value as kotlin.String?
    }
}
