/*
 * Supplies get and set operators for the dateAscending Boolean of SubscriptionsPrefs. Reads use
 * the Kotlin property directly. When the object has a Realm reference, a write checks validity,
 * resolves the column key from class metadata, rejects the primary key, then hands the value to
 * realm_set_value in a transport from a memory-tracking allocator, which is freed once the call
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

object DateAscendingField {
    operator fun get(obj: SubscriptionsPrefs): Boolean = obj.dateAscending

    operator fun set(obj: SubscriptionsPrefs, value: Boolean) {
        val ref = obj.io_realm_kotlin_objectReference
        // Without a Realm reference, the object is written like any plain Kotlin instance.
        if (ref == null) {
            obj.dateAscending = value
            return
        } else {
            val propertyName = "dateAscending"
            val metadata = ref.metadata
            val objectPointer = ref.objectPointer as LongPointerWrapper<*>
            val v: Any? = value
            ref.checkValid()
            val propertyKey = metadata.getOrThrow(propertyName).key

            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && primaryKey == propertyKey) {
                val primaryKeyName = metadata[primaryKey]!!.name
                throw IllegalArgumentException("Cannot update primary key property '${ref.className}.$primaryKeyName'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                if (v is ByteArray) {
                    val realmValue = allocator.byteArrayTransport(v)
                    realmc.realm_set_value(objectPointer.ptr, propertyKey.key, realmValue.value, /* is_default  */ false)
                } else {
                    // The original Boolean goes into the transport; v only serves the type check
                    // above.
                    val realmValue = allocator.booleanTransport(value)
                    realmc.realm_set_value(objectPointer.ptr, propertyKey.key, realmValue.value, /* is_default  */ false)
                }
                // Releases the native memory that backed the transport value.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
