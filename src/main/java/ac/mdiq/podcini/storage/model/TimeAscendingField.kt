/*
 * Supplies get and set operators for the timeAscending Boolean of SubscriptionsPrefs. Reads go
 * through the Kotlin property. A write to an object with a Realm reference checks validity, looks
 * up the column key for the name, throws if that key is the primary key, then writes the value
 * through a native transport and frees the allocator that held it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

object TimeAscendingField {
    operator fun get(obj: SubscriptionsPrefs): Boolean = obj.timeAscending

    operator fun set(obj: SubscriptionsPrefs, value: Boolean) {
        val ref = obj.io_realm_kotlin_objectReference
        // An object with no Realm reference takes a direct field assignment and skips the native
        // path.
        if (ref == null) {
            obj.timeAscending = value
            return
        } else {
            val propertyName = "timeAscending"
            val metadata = ref.metadata
            val objectPointer = ref.objectPointer as LongPointerWrapper<*>
            val v: Any? = value
            ref.checkValid()
            val propertyKey = metadata.getOrThrow(propertyName).key

            val primaryKey = metadata.primaryKeyProperty?.key
            // Primary key columns cannot be changed in place, so this write is refused with
            // IllegalArgumentException.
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
                    // The Boolean is passed unchanged; only Int properties need widening to Long.
                    val realmValue = allocator.booleanTransport(value)
                    realmc.realm_set_value(objectPointer.ptr, propertyKey.key, realmValue.value, /* is_default  */ false)
                }
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
