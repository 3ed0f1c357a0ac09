// The native object pointer is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realm_value_type_e
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Gives reflective get and set access to the KEY_FIRST_START_DATE long of a SyncPrefs, choosing
 * the in-memory field or the database by whether the receiver has an object reference. Unmanaged
 * objects read and write the Kotlin property directly. Managed ones resolve the column key from
 * the class metadata and exchange the value through realmc using the object's native pointer.
 * Writes are wrapped in a memory-tracking allocator that is released after the call, and reads
 * fill a fresh realm_value_t. The J in the descriptor marks the getter as returning a long.
 */
object SyncPrefsCompanionIoRealmKotlinFields16 : MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_FIRST_START_DATE", "getKEY_FIRST_START_DATE()J", 0) {
    public override fun set(receiver: Any?, value: Any?) {
            receiver as SyncPrefs
            // Any Number is accepted and converted to Long, so an Int 42 is stored as 42L and a
            // Double 1.9 becomes 1L.
            val value = (value as Number).toLong()

            // If running in standalone mode, set the property in the Kotlin runtime
            val propertyReference : RealmObjectReference<SyncPrefs>? = receiver.io_realm_kotlin_objectReference
            if (propertyReference == null) {
                receiver.KEY_FIRST_START_DATE = value
                return
            }

            // Otherwise store Realm value
            val metadata = propertyReference.`metadata`
            val realmPointer = propertyReference.`objectPointer`
            propertyReference.checkValid()
            // getOrThrow throws when the metadata has no property of this name, so a schema
            // mismatch fails before any write.
            val key: PropertyKey = metadata.getOrThrow("KEY_FIRST_START_DATE").key
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            if (primaryKeyKey != null && key == primaryKeyKey) {
                val primaryKeyName = metadata[primaryKeyKey]?.name
                throw IllegalArgumentException("Cannot update primary key property '" + propertyReference.`className` + "." + primaryKeyName + "'")
            }
            val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
            try {
            when (value as Any) {
                is ByteArray -> {
                    realmc.realm_set_value(realmPointer.ptr, key.key, allocator.byteArrayTransport(value as ByteArray).value, false)
                }
                else -> {
                    // longTransport places the Long in allocator-owned memory that stays valid
                    // until allocator.free() below.
                    realmc.realm_set_value(realmPointer.ptr, key.key, allocator.longTransport(value).value, false)
                }
            }
            } finally {
                allocator.free()
            }
        }
    public override fun get(receiver: Any?): Any? {
        receiver as SyncPrefs

        // If running in standalone mode, get the value from the Kotlin runtime
        val propertyReference : RealmObjectReference<SyncPrefs>? = receiver.io_realm_kotlin_objectReference
        if (propertyReference == null) {
            return receiver.KEY_FIRST_START_DATE
        }

        // Otherwise get the Realm value
        val metadata = propertyReference.`metadata`
        val key: PropertyKey = metadata.getOrThrow("KEY_FIRST_START_DATE").key
        val realmPointer = propertyReference.`objectPointer`
        val value = realm_value_t()
        realmc.realm_get_value(realmPointer.ptr, key.key, value)
        // A stored null maps to null; otherwise the native integer, already a Long, is returned
        // unchanged.
        return when (value.type == realm_value_type_e.RLM_TYPE_NULL) {
            true -> null
            else -> {
                value.integer
            }
        }
    }

}
