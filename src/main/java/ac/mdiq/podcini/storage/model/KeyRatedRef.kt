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

// Accessor for property SyncPrefs.KEY_RATED
public object KeyRatedRef : MutablePropertyReference1Impl(SyncPrefs::class.java,
    "KEY_RATED", "getKEY_RATED()Z", 0) {

    /**
     * Returns KEY_RATED for a SyncPrefs receiver, taken from the Kotlin field when there is no
     * object reference, or from the stored value through the native pointer.
     */
    override operator fun get(receiver: Any?): Any? {
        val prefs = receiver as SyncPrefs
        val ref: RealmObjectReference<SyncPrefs>? = prefs.`io_realm_kotlin_objectReference`
        return if (ref == null) {
            prefs.KEY_RATED
        } else {
            // Each call resolves the column key from the class metadata by name, and getOrThrow
            // fails if KEY_RATED is not in the metadata.
            val propertyMetadata: PropertyMetadata = ref.metadata.getOrThrow("KEY_RATED")
            val primitivePropertyKey: PropertyKey = propertyMetadata.key
            val realmValue = realm_value_t()
            realmc.realm_get_value((ref.objectPointer as LongPointerWrapper<*>).ptr, primitivePropertyKey.key, realmValue)
            // Type 0 is the null value type
            val realmValueIsNull: Boolean = realmValue.type == 0
            // The result is Kotlin null when the stored value has the null type, otherwise the
            // stored boolean.
            if (realmValueIsNull) null
            else realmValue.get_boolean()
        }
    }

    /**
     * Writes KEY_RATED. The Boolean cast throws on null or any other type before the field or
     * store is modified.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SyncPrefs
        val booleanValue: Boolean = value as Boolean
        val ref: RealmObjectReference<SyncPrefs>? = prefs.`io_realm_kotlin_objectReference`
        // For an object without a reference, assigning the Kotlin field is the whole write.
        if (ref == null) {
            prefs.KEY_RATED = booleanValue
            return
        }
        val link: ClassMetadata = ref.metadata
        val objectPointer = ref.objectPointer as LongPointerWrapper<*>
        ref.checkValid()
        val columnKey: PropertyKey = link.getOrThrow("KEY_RATED").key
        val primaryKey: PropertyKey? = link.primaryKeyProperty?.key
        // The primary-key column cannot be updated here. Matching it throws
        // IllegalArgumentException with the class and key property name.
        if (primaryKey != null && columnKey == primaryKey) {
            val primaryKeyName = link[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${ref.className}.$primaryKeyName'")
        }
        // The transport memory for realmValue belongs to this allocator and is freed after
        // realm_set_value returns.
        val allocator = JvmMemTrackingAllocator()
        try {
            val transportValue: Any = booleanValue
            if (transportValue is ByteArray) {
                val realmValue: realm_value_t = allocator.byteArrayTransport(transportValue).value
                realmc.realm_set_value(objectPointer.ptr, columnKey.key, realmValue, false)
            } else {
                val realmValue: realm_value_t = allocator.booleanTransport(booleanValue).value
                realmc.realm_set_value(objectPointer.ptr, columnKey.key, realmValue, false)
            }
        } finally {
            allocator.free()
        }
    }
}
