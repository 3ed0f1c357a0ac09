/*
 * Exposes the topic URL of a PAFeed as a mutable property reference. Reading uses the in-memory
 * field when the feed has no object reference; otherwise it fetches the "topicUrl" column from the
 * native layer as a string. Writing always assigns through the feed's own topicUrl setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

class `PAFeed$Companion$io_realm_kotlin_fields$20`(c: Class<*>, s: String, s1: String, i: Int) : MutablePropertyReference1Impl(c, s, s1, i) {
    override fun get(receiver: Any?): Any? {
        val feed = receiver as PAFeed
        val realmObjectReference = feed.io_realm_kotlin_objectReference
        if (realmObjectReference == null) {
            return feed.topicUrl
        }
        // getOrThrow fails if the schema has no "topicUrl" property.
        val key = realmObjectReference.metadata.getOrThrow("topicUrl").key
        val objectPointer = realmObjectReference.objectPointer
        val valuePointer = realm_value_t()
        realmc.realm_get_value(objectPointer.ptr, key.key, valuePointer)
        // Type 0 marks a null value
        val nonNullValue = if (valuePointer.type == 0) null else valuePointer
        // A stored null yields null rather than an exception, matching the nullable String type.
        return nonNullValue?.string
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PAFeed).topicUrl = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = `PAFeed$Companion$io_realm_kotlin_fields$20`(PAFeed::class.java, "topicUrl", "getTopicUrl()Ljava/lang/String;", 0)
    }
}
