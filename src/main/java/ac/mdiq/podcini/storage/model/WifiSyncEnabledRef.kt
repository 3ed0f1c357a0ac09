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

// Accessor for property SyncPrefs.WIFI_SYNC_ENABLED
public object WifiSyncEnabledRef : MutablePropertyReference1Impl(SyncPrefs::class.java,
    "WIFI_SYNC_ENABLED", "getWIFI_SYNC_ENABLED()Z", 0) {

    /**
     * Returns WIFI_SYNC_ENABLED for a SyncPrefs receiver. Without an object reference it reads the
     * plain Kotlin field; with one it reads the stored value through the native pointer.
     */
    override operator fun get(receiver: Any?): Any? {
        val prefs = receiver as SyncPrefs
        val ref: RealmObjectReference<SyncPrefs>? = prefs.`io_realm_kotlin_objectReference`
        // No object reference means the receiver is read as an ordinary object, so the field's
        // current Kotlin value is returned unchanged.
        return if (ref == null) {
            prefs.WIFI_SYNC_ENABLED
        } else {
            // The column key is looked up by property name in the object's class metadata on every
            // call, and getOrThrow fails if that name is absent.
            val propertyMetadata: PropertyMetadata = ref.metadata.getOrThrow("WIFI_SYNC_ENABLED")
            val primitivePropertyKey: PropertyKey = propertyMetadata.key
            val realmValue = realm_value_t()
            realmc.realm_get_value((ref.objectPointer as LongPointerWrapper<*>).ptr, primitivePropertyKey.key, realmValue)
            // Type 0 is the null value type
            val realmValueIsNull: Boolean = realmValue.type == 0
            // A stored null comes back as Kotlin null, so callers of this Any? result must handle
            // null as well as true and false.
            if (realmValueIsNull) null
            else realmValue.get_boolean()
        }
    }

    /**
     * Writes WIFI_SYNC_ENABLED on the receiver. A null or non-Boolean value makes the cast throw
     * before either the field or the store is touched.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SyncPrefs
        val booleanValue: Boolean = value as Boolean
        val ref: RealmObjectReference<SyncPrefs>? = prefs.`io_realm_kotlin_objectReference`
        // Without an object reference only the Kotlin field changes, and no native memory is
        // allocated.
        if (ref == null) {
            prefs.WIFI_SYNC_ENABLED = booleanValue
            return
        }
        val link: ClassMetadata = ref.metadata
        val objectPointer = ref.objectPointer as LongPointerWrapper<*>
        ref.checkValid()
        val columnKey: PropertyKey = link.getOrThrow("WIFI_SYNC_ENABLED").key
        val primaryKey: PropertyKey? = link.primaryKeyProperty?.key
        // If this column is the class's primary key, the write is refused with
        // IllegalArgumentException naming the class and key property, and nothing is written.
        if (primaryKey != null && columnKey == primaryKey) {
            val primaryKeyName = link[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${ref.className}.$primaryKeyName'")
        }
        // The allocator owns the native transport memory behind realmValue, which free() releases
        // once realm_set_value has returned.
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
