/*
 * Exposes the frequency of a PAFeed as a mutable property reference. Without an object reference,
 * the field is read directly. Otherwise the "frequency" column is fetched from the native layer as
 * an integer and narrowed to Int. Writing converts any Number to Int and assigns it through the
 * feed's setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

class `PAFeed$Companion$io_realm_kotlin_fields$16`(c: Class<*>, s: String, s1: String, i: Int) : MutablePropertyReference1Impl(c, s, s1, i) {
    override fun get(receiver: Any?): Any? {
        val feed = receiver as PAFeed
        val realmObjectReference = feed.io_realm_kotlin_objectReference
        val frequency: Int
        if (realmObjectReference == null) {
            frequency = feed.frequency
        } else {
            // getOrThrow fails if the schema has no "frequency" property.
            val key = realmObjectReference.metadata.getOrThrow("frequency").key
            val objectPointer = realmObjectReference.objectPointer
            val realmValue = realm_value_t()
            realmc.realm_get_value(objectPointer.ptr, key.key, realmValue)
            // Type 0 marks a null value
            val nonNullValue = if (realmValue.type == 0) null else realmValue
            val value = nonNullValue?.integer
            // toInt narrows the native integer. A stored null reaches the !!, which throws
            // NullPointerException because the result must be a non-null Int.
            frequency = value?.toInt()!!
        }
        return frequency
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PAFeed).frequency = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = `PAFeed$Companion$io_realm_kotlin_fields$16`(PAFeed::class.java, "frequency", "getFrequency()I", 0)
    }
}
