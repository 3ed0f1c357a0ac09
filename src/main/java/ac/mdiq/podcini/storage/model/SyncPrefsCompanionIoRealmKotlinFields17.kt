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

object SyncPrefsCompanionIoRealmKotlinFields17 : MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_NUMBER_OF_REVIEWS", "getKEY_NUMBER_OF_REVIEWS()I", 0) {
    public override fun set(receiver: Any?, value: Any?) {
            receiver as SyncPrefs
            // Any Number is converted to Int; Long 5L gives 5, and 2147483648L wraps to
            // -2147483648 under Kotlin's truncating conversion.
            val value = (value as Number).toInt()

            // If running in standalone mode, set the property in the Kotlin runtime
            val propertyReference : RealmObjectReference<SyncPrefs>? = receiver.io_realm_kotlin_objectReference
            if (propertyReference == null) {
                receiver.KEY_NUMBER_OF_REVIEWS = value
                return
            }

            // Otherwise store Realm value
            val metadata = propertyReference.`metadata`
            val realmPointer = propertyReference.`objectPointer`
            propertyReference.checkValid()
            val key: PropertyKey = metadata.getOrThrow("KEY_NUMBER_OF_REVIEWS").key
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            // The column of a primary key cannot be rewritten through this setter; the check
            // throws naming the class and the key property.
            if (primaryKeyKey != null && key == primaryKeyKey) {
                val primaryKeyName = metadata[primaryKeyKey]?.name
                throw IllegalArgumentException("Cannot update primary key property '" + propertyReference.`className` + "." + primaryKeyName + "'")
            }
            val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
            try {
            when (value.toLong() as Any) {
                is ByteArray -> {
                    realmc.realm_set_value(realmPointer.ptr, key.key, allocator.byteArrayTransport(value as ByteArray).value, false)
                }
                else -> {
                    // The Int goes out through the long-based integer transport, so a count of 7
                    // is written as 7L.
                    realmc.realm_set_value(realmPointer.ptr, key.key, allocator.longTransport(value.toLong()).value, false)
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
            return receiver.KEY_NUMBER_OF_REVIEWS
        }

        // Otherwise get the Realm value
        val metadata = propertyReference.`metadata`
        val key: PropertyKey = metadata.getOrThrow("KEY_NUMBER_OF_REVIEWS").key
        val realmPointer = propertyReference.`objectPointer`
        val value = realm_value_t()
        realmc.realm_get_value(realmPointer.ptr, key.key, value)
        return when (value.type == realm_value_type_e.RLM_TYPE_NULL) {
            true -> null
            else -> {
                // The native integer is a Long, and toInt narrows it to the Int the field
                // declares; 12L reads back as 12.
                value.integer.toInt()
            }
        }
    }

}
