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
 * Reads and writes the WIFI_SYNC_ENABLED flag of a SyncPrefs through a property reference, so
 * callers can reach it reflectively whether or not the object is stored in the database. Both set
 * and get first check the receiver's object reference. When it is null, the object is unmanaged
 * and the plain Kotlin field is used. Otherwise the column key is found by name in the class
 * metadata, and the value moves through realmc calls on the object's native pointer. The
 * descriptor "getWIFI_SYNC_ENABLED()Z" declares a getter that returns a boolean.
 */
object SyncPrefsCompanionIoRealmKotlinFields10 : MutablePropertyReference1Impl(SyncPrefs::class.java, "WIFI_SYNC_ENABLED", "getWIFI_SYNC_ENABLED()Z", 0) {
    public override fun set(receiver: Any?, value: Any?) {
            receiver as SyncPrefs
            // A null or non-Boolean value throws here, before either the unmanaged or the managed
            // path is taken.
            val value = value as Boolean

            // If running in standalone mode, set the property in the Kotlin runtime
            val propertyReference : RealmObjectReference<SyncPrefs>? = receiver.io_realm_kotlin_objectReference
            if (propertyReference == null) {
                receiver.WIFI_SYNC_ENABLED = value
                return
            }

            // Otherwise store Realm value
            val metadata = propertyReference.`metadata`
            val realmPointer = propertyReference.`objectPointer`
            // The validity check runs before the key lookup and the write, so an unusable
            // reference throws before anything reaches the native layer.
            propertyReference.checkValid()
            val key: PropertyKey = metadata.getOrThrow("WIFI_SYNC_ENABLED").key
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            // Writes to the schema's primary key column are refused; primaryKeyKey is null when
            // the class has no primary key, and then the check never fires.
            if (primaryKeyKey != null && key == primaryKeyKey) {
                val primaryKeyName = metadata[primaryKeyKey]?.name
                throw IllegalArgumentException("Cannot update primary key property '" + propertyReference.`className` + "." + primaryKeyName + "'")
            }
            // The allocator owns the native memory behind the transport value, so it is freed only
            // after realm_set_value has used it.
            val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
            try {
            when (value as Any) {
                is ByteArray -> {
                    realmc.realm_set_value(realmPointer.ptr, key.key, allocator.byteArrayTransport(value as ByteArray).value, false)
                }
                else -> {
                    realmc.realm_set_value(realmPointer.ptr, key.key, allocator.booleanTransport(value).value, false)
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
            return receiver.WIFI_SYNC_ENABLED
        }

        // Otherwise get the Realm value
        val metadata = propertyReference.`metadata`
        val key: PropertyKey = metadata.getOrThrow("WIFI_SYNC_ENABLED").key
        val realmPointer = propertyReference.`objectPointer`
        val value = realm_value_t()
        realmc.realm_get_value(realmPointer.ptr, key.key, value)
        // A stored null comes back as Kotlin null; any other value is read as a boolean.
        return when (value.type == realm_value_type_e.RLM_TYPE_NULL) {
            true -> null
            else -> {
                value.get_boolean()
            }
        }
    }

}
