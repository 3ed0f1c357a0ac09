/*
 * Exposes the language of a PAFeed as a mutable property reference. Reading uses the in-memory
 * field when the feed has no object reference; otherwise it fetches the "language" column from the
 * native layer and returns it as a string. Writing always goes through the feed's own language
 * setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

class `PAFeed$Companion$io_realm_kotlin_fields$11`(c: Class<*>, s: String, s1: String, i: Int) : MutablePropertyReference1Impl(c, s, s1, i) {
    override fun get(receiver: Any?): Any? {
        val feed = receiver as PAFeed
        val realmObjectReference = feed.io_realm_kotlin_objectReference
        if (realmObjectReference == null) {
            return feed.language
        }
        // getOrThrow fails if the schema has no "language" property.
        val key = realmObjectReference.metadata.getOrThrow("language").key
        val objectPointer = realmObjectReference.objectPointer
        val valuePointer = realm_value_t()
        realmc.realm_get_value(objectPointer.ptr, key.key, valuePointer)
        // Type 0 marks a null value
        val nonNullValue = if (valuePointer.type == 0) null else valuePointer
        // A stored null yields null here instead of throwing, which fits the nullable String type
        // of this property.
        return nonNullValue?.string
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PAFeed).language = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = `PAFeed$Companion$io_realm_kotlin_fields$11`(PAFeed::class.java, "language", "getLanguage()Ljava/lang/String;", 0)
    }
}
