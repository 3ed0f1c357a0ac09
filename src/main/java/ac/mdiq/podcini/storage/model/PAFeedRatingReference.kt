/*
 * Gives PAFeed's rating property a reference object that reads and writes through the native
 * database when the feed is bound to a stored object, and uses the plain Kotlin field otherwise.
 * Both get and set branch on io_realm_kotlin_objectReference, find the column key by the name
 * "rating", and call realmcJNI with the object's native pointer. A single shared INSTANCE is kept
 * in the companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.Timestamp
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The arguments go to MutablePropertyReference1Impl as the owner class, property name, JVM getter
 * signature and flags.
 */
class `PAFeed$Companion$io_realm_kotlin_fields$10`(c: Class<*>, s: String, s1: String, i: Int) :
    MutablePropertyReference1Impl(c, s, s1, i) {

    override fun get(receiver: Any?): Any? {
        val feed = receiver as PAFeed
        val objectReference = feed.io_realm_kotlin_objectReference
        val rating: Float = if (objectReference == null) {
            feed.rating
        } else {
            // The column key is looked up on every call, and getOrThrow throws if the metadata has
            // no "rating" property.
            val key = objectReference.metadata.getOrThrow("rating").key.key
            val objectPointer = objectReference.objectPointer
            val realmValue = realm_value_t()
            // realm_get_value fills realmValue in place rather than returning a value.
            realmcJNI.realm_get_value(objectPointer.ptr, key, realmValue.swigCPtr, realmValue)
            // Value type 0 marks a null realm value
            val isNull = realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) == 0
            // A stored null becomes null here, so the !! below throws a NullPointerException for
            // it.
            val value = when (isNull) {
                true -> null
                false -> realmValue
            }
            (if (value != null) realmcJNI.realm_value_t_fnum_get(value.swigCPtr, value) else null)!!
        }
        return rating
    }

    override fun set(receiver: Any?, value: Any?) {
        val feed = receiver as PAFeed
        // Any Number is accepted and converted, so Int 4 is stored as 4.0f, while a non-Number
        // throws ClassCastException.
        val floatValue = (value as Number).toFloat()
        val objectReference = feed.io_realm_kotlin_objectReference
        if (objectReference == null) {
            feed.rating = floatValue
            return
        }
        val metadata = objectReference.metadata
        val objectPointer = objectReference.objectPointer
        val boxedValue: Any? = floatValue
        objectReference.checkValid()
        val key = metadata.getOrThrow("rating").key
        val primaryKeyKey = metadata.primaryKeyProperty?.key
        // Writing is refused if rating is the class's primary key.
        if ((primaryKeyKey != null) && key == primaryKeyKey) {
            throw IllegalArgumentException(
                "Cannot update primary key property \'" + objectReference.className + "." + metadata[primaryKeyKey]?.name + "\'"
            )
        }
        // The allocator owns the native transport memory until free is called after the write.
        val allocator = JvmMemTrackingAllocator()
        try { when (boxedValue) {
            is ByteArray -> {
                val transport = allocator.byteArrayTransport(boxedValue)
                realmcJNI.realm_set_value(objectPointer.ptr, key.key, transport.value.swigCPtr, transport.value, false)
            }
            is Timestamp -> {
                val transport = allocator.timestampTransport(boxedValue)
                realmcJNI.realm_set_value(objectPointer.ptr, key.key, transport.value.swigCPtr, transport.value, false)
            }
            else -> {
                // Here boxedValue is always the Float built above, and floatTransport wraps it as
                // a native value.
                val transport = allocator.floatTransport(boxedValue as Float?)
                realmcJNI.realm_set_value(objectPointer.ptr, key.key, transport.value.swigCPtr, transport.value, false)
            }
        } } finally {
            allocator.free()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `PAFeed$Companion$io_realm_kotlin_fields$10`(PAFeed::class.java, "rating", "getRating()F", 0)
    }
}
