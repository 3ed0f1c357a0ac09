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
 * Routes reflective access to the KEY_RATED boolean of a SyncPrefs either to its Kotlin field or
 * to the stored row. Which one depends on whether the receiver carries an object reference. For a
 * stored object, set checks validity, finds the column key by name, blocks writes to a primary key
 * and sends the value through a boolean transport. get reads into a realm_value_t and turns a
 * stored null into Kotlin null. The Z in the descriptor marks a boolean getter.
 */
object SyncPrefsCompanionIoRealmKotlinFields18 : MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_RATED", "getKEY_RATED()Z", 0) {
    public override fun set(receiver: Any?, value: Any?) {
            receiver as SyncPrefs
            val value = value as Boolean

            // If running in standalone mode, set the property in the Kotlin runtime
            val propertyReference : RealmObjectReference<SyncPrefs>? = receiver.io_realm_kotlin_objectReference
            // Without an object reference the SyncPrefs has not been stored, so the field on the
            // instance is the only copy and is written directly.
            if (propertyReference == null) {
                receiver.KEY_RATED = value
                return
            }

            // Otherwise store Realm value
            val metadata = propertyReference.`metadata`
            val realmPointer = propertyReference.`objectPointer`
            propertyReference.checkValid()
            val key: PropertyKey = metadata.getOrThrow("KEY_RATED").key
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            if (primaryKeyKey != null && key == primaryKeyKey) {
                val primaryKeyName = metadata[primaryKeyKey]?.name
                throw IllegalArgumentException("Cannot update primary key property '" + propertyReference.`className` + "." + primaryKeyName + "'")
            }
            // Transport memory for the boolean comes from this allocator and is released once
            // realm_set_value returns.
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
        // An unmanaged receiver is read straight from its field, with no metadata lookup or native
        // call.
        if (propertyReference == null) {
            return receiver.KEY_RATED
        }

        // Otherwise get the Realm value
        val metadata = propertyReference.`metadata`
        val key: PropertyKey = metadata.getOrThrow("KEY_RATED").key
        val realmPointer = propertyReference.`objectPointer`
        val value = realm_value_t()
        realmc.realm_get_value(realmPointer.ptr, key.key, value)
        // A stored null becomes null here, which is why the getter's return type is nullable even
        // though the field is a boolean.
        return when (value.type == realm_value_type_e.RLM_TYPE_NULL) {
            true -> null
            else -> {
                value.get_boolean()
            }
        }
    }

}
