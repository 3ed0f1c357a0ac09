// The accessor reads the krdb object pointer directly, which is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Accessor for property SyncPrefs.KEY_NUMBER_OF_REVIEWS
public object KeyNumberOfReviewsRef : MutablePropertyReference1Impl(SyncPrefs::class.java,
    "KEY_NUMBER_OF_REVIEWS", "getKEY_NUMBER_OF_REVIEWS()I", 0) {

    /**
     * Returns KEY_NUMBER_OF_REVIEWS as an Int. It reads the Kotlin field for an object without a
     * reference, and otherwise reads the stored integer via the native pointer.
     */
    override operator fun get(receiver: Any?): Any? {
        val prefs = receiver as SyncPrefs
        val ref: RealmObjectReference<SyncPrefs>? = prefs.`io_realm_kotlin_objectReference`
        return if (ref == null) {
            prefs.KEY_NUMBER_OF_REVIEWS
        } else {
            // The key is found by property name in the class metadata on each call, and getOrThrow
            // fails when the name is not there.
            val propertyMetadata: PropertyMetadata = ref.metadata.getOrThrow("KEY_NUMBER_OF_REVIEWS")
            val primitivePropertyKey: PropertyKey = propertyMetadata.key
            val realmValue = realm_value_t()
            realmc.realm_get_value((ref.objectPointer as LongPointerWrapper<*>).ptr, primitivePropertyKey.key, realmValue)
            // Type 0 is the null value type
            val realmValueIsNull: Boolean = realmValue.type == 0
            // The stored integer is 64-bit and toInt keeps only its low 32 bits, so a stored
            // 4294967301 reads back as 5. A null type gives Kotlin null.
            if (realmValueIsNull) null
            else realmValue.integer.toInt()
        }
    }

    override operator fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SyncPrefs
        // Any Number is accepted and narrowed with toInt, so Long 4294967301 becomes 5 and Double
        // 2.7 becomes 2. A null or non-Number throws here before any write.
        val intValue: Int = (value as Number).toInt()
        val ref: RealmObjectReference<SyncPrefs>? = prefs.`io_realm_kotlin_objectReference`
        if (ref == null) {
            prefs.KEY_NUMBER_OF_REVIEWS = intValue
            return
        }
        val link: ClassMetadata = ref.metadata
        val objectPointer = ref.objectPointer as LongPointerWrapper<*>
        // The Int is widened back to Long because the value goes through the integer long
        // transport, and every Int fits exactly.
        val longValue: Long = intValue.toLong()
        ref.checkValid()
        val columnKey: PropertyKey = link.getOrThrow("KEY_NUMBER_OF_REVIEWS").key
        val primaryKey: PropertyKey? = link.primaryKeyProperty?.key
        // A write to the primary-key column throws IllegalArgumentException naming the class and
        // key property, leaving the store unchanged.
        if (primaryKey != null && columnKey == primaryKey) {
            val primaryKeyName = link[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${ref.className}.$primaryKeyName'")
        }
        // This allocator holds the transport memory for the value passed to realm_set_value and
        // releases it in free().
        val allocator = JvmMemTrackingAllocator()
        try {
        val transportValue: Any = longValue
        if (transportValue is ByteArray) {
            val realmValue: realm_value_t = allocator.byteArrayTransport(transportValue).value
            realmc.realm_set_value(objectPointer.ptr, columnKey.key, realmValue, false)
        } else {
            val realmValue: realm_value_t = allocator.longTransport(longValue).value
            realmc.realm_set_value(objectPointer.ptr, columnKey.key, realmValue, false)
        }
        } finally {
            allocator.free()
        }
    }
}
