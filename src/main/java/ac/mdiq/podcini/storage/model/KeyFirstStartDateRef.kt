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

// Accessor for property SyncPrefs.KEY_FIRST_START_DATE
public object KeyFirstStartDateRef : MutablePropertyReference1Impl(SyncPrefs::class.java,
    "KEY_FIRST_START_DATE", "getKEY_FIRST_START_DATE()J", 0) {

    /**
     * Returns KEY_FIRST_START_DATE for a SyncPrefs receiver. It reads the plain field when there
     * is no object reference, and otherwise reads the stored integer through the native object
     * pointer.
     */
    override operator fun get(receiver: Any?): Any? {
        val prefs = receiver as SyncPrefs
        val ref: RealmObjectReference<SyncPrefs>? = prefs.`io_realm_kotlin_objectReference`
        return if (ref == null) {
            prefs.KEY_FIRST_START_DATE
        } else {
            // The property is resolved by name in the class metadata each time, and getOrThrow
            // fails if the metadata lacks KEY_FIRST_START_DATE.
            val propertyMetadata: PropertyMetadata = ref.metadata.getOrThrow("KEY_FIRST_START_DATE")
            val primitivePropertyKey: PropertyKey = propertyMetadata.key
            val realmValue = realm_value_t()
            realmc.realm_get_value((ref.objectPointer as LongPointerWrapper<*>).ptr, primitivePropertyKey.key, realmValue)
            // Type 0 is the null value type
            val realmValueIsNull: Boolean = realmValue.type == 0
            // A stored null yields Kotlin null, otherwise realmValue.integer, already a Long, is
            // returned without conversion.
            if (realmValueIsNull) null
            else realmValue.integer
        }
    }

    /**
     * Accepts any Number and narrows it with toLong, so Int 7 becomes 7L and Double 1.9 becomes
     * 1L. A null or non-Number value throws at the cast before anything changes.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SyncPrefs
        val longValue: Long = (value as Number).toLong()
        val ref: RealmObjectReference<SyncPrefs>? = prefs.`io_realm_kotlin_objectReference`
        // An object without a reference just gets its Kotlin field assigned, with no native
        // allocation.
        if (ref == null) {
            prefs.KEY_FIRST_START_DATE = longValue
            return
        }
        val link: ClassMetadata = ref.metadata
        val objectPointer = ref.objectPointer as LongPointerWrapper<*>
        ref.checkValid()
        val columnKey: PropertyKey = link.getOrThrow("KEY_FIRST_START_DATE").key
        val primaryKey: PropertyKey? = link.primaryKeyProperty?.key
        // Writing the primary-key column is refused with IllegalArgumentException that names the
        // class and the key property.
        if (primaryKey != null && columnKey == primaryKey) {
            val primaryKeyName = link[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${ref.className}.$primaryKeyName'")
        }
        // Native memory for the transported value is held by this allocator until free() runs
        // after realm_set_value.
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
