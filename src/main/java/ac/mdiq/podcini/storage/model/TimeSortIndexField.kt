/*
 * Supplies get and set operators for the timeSortIndex Int of SubscriptionsPrefs. Reads use the
 * Kotlin property. A write to an object with a Realm reference checks validity, maps the property
 * name to its column key, rejects the primary key, converts the Int to Long, and writes it through
 * a native transport whose allocator is released afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

object TimeSortIndexField {
    operator fun get(obj: SubscriptionsPrefs): Int = obj.timeSortIndex

    operator fun set(obj: SubscriptionsPrefs, value: Int) {
        val ref = obj.io_realm_kotlin_objectReference
        // A null reference marks an object outside any Realm, so assigning the field is enough.
        if (ref == null) {
            obj.timeSortIndex = value
            return
        } else {
            val propertyName = "timeSortIndex"
            val metadata = ref.metadata
            val objectPointer = ref.objectPointer as LongPointerWrapper<*>
            // Integer properties are stored as Long values in Realm
            val v: Any? = value.toLong()
            // Validity is checked before the key lookup and before any native memory is allocated.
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
                    // For value 7, v is 7L, so this branch runs and the column receives a Long
                    // transport.
                    val realmValue = allocator.longTransport(v as Long?)
                    realmc.realm_set_value(objectPointer.ptr, propertyKey.key, realmValue.value, /* is_default  */ false)
                }
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
