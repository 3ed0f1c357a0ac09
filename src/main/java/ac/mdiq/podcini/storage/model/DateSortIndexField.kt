/*
 * Supplies get and set operators for the dateSortIndex Int of SubscriptionsPrefs. Reads come
 * straight from the Kotlin property. For an object with a Realm reference, a write checks
 * validity, resolves the column key by property name, refuses the primary key, widens the Int to a
 * Long and passes it through a native transport whose allocator is freed after the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

object DateSortIndexField {
    operator fun get(obj: SubscriptionsPrefs): Int = obj.dateSortIndex

    operator fun set(obj: SubscriptionsPrefs, value: Int) {
        val ref = obj.io_realm_kotlin_objectReference
        // No Realm reference, so the value is stored in the field with no native call.
        if (ref == null) {
            obj.dateSortIndex = value
            return
        } else {
            val propertyName = "dateSortIndex"
            val metadata = ref.metadata
            val objectPointer = ref.objectPointer as LongPointerWrapper<*>
            // Integer properties are stored as Long values in Realm
            val v: Any? = value.toLong()
            ref.checkValid()
            // The key is found by name, so the string above must match the schema property name
            // exactly.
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
                    // For value 2, v is 2L, which lands here and is sent as a Long transport.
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
