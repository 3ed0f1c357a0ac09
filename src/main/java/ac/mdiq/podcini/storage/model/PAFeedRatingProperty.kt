/*
 * Gives reflective get and set access to the rating of a PAFeed. An unmanaged feed (no object
 * reference) reads and writes its own Kotlin field. A managed feed goes through the realm's native
 * layer instead. Reads fill a realm_value_t transport by property key. Writes resolve the key,
 * reject the primary key, build a float transport from a tracking allocator and then free it.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.Timestamp
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PAFeedRatingProperty : MutablePropertyReference1Impl(PAFeed::class.java, "rating", "getRating()F", 0) {

    override fun get(receiver: Any?): Any? {
        val feed = receiver as PAFeed
        val reference = feed.io_realm_kotlin_objectReference
        val rating: Float
        // With no realm reference the feed is detached, so its plain backing field holds the
        // rating.
        if (reference == null) {
            rating = feed.rating
        } else {
            val key: PropertyKey = reference.metadata.getOrThrow("rating").key
            val objectPointer = reference.objectPointer
            val transport = realm_value_t()
            realmcJNI.realm_get_value(objectPointer.ptr, key.key, transport.swigCPtr, transport)
            // Type 0 marks a null value in the realm
            val value = when (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) {
                true -> null
                false -> transport
            }
            rating = value?.let { realmcJNI.realm_value_t_fnum_get(it.swigCPtr, it) }!!
        }
        return rating
    }

    override fun set(receiver: Any?, value: Any?) {
        val feed = receiver as PAFeed
        // Any Number is accepted and narrowed, so an Int 4 is stored as 4.0f; a non-Number value
        // throws ClassCastException.
        val floatValue = (value as Number).toFloat()
        val reference = feed.io_realm_kotlin_objectReference
        if (reference == null) {
            feed.rating = floatValue
            return
        }
        val metadata = reference.metadata
        val objectPointer = reference.objectPointer
        val boxedValue: Any? = floatValue
        reference.checkValid()
        val propertyKey: PropertyKey = metadata.getOrThrow("rating").key
        val primaryKeyKey: PropertyKey? = metadata.primaryKeyProperty?.key
        // The write is refused only when rating is itself the class's primary key, which realm
        // objects cannot change in place.
        if (primaryKeyKey != null && propertyKey == primaryKeyKey) {
            val primaryKeyName = metadata[primaryKeyKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + reference.className + "." + primaryKeyName + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        when (boxedValue) {
            is ByteArray -> {
                val transport = allocator.byteArrayTransport(boxedValue).value
                realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
            }
            is Timestamp -> {
                val transport = allocator.timestampTransport(boxedValue).value
                realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
            }
            else -> {
                val transport = allocator.floatTransport(boxedValue as Float?).value
                realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
            }
        }
        // Releases the memory the allocator handed out for the transport.
        } finally {
            allocator.free()
        }
    }
}
