/*
 * Supplies get and set operators for the propertySortIndex Int of SubscriptionsPrefs. Reads go
 * straight through the Kotlin property. Writes to an object with a Realm reference take the native
 * path: check validity, resolve the column key from class metadata, refuse the primary key, then
 * send the value as a Long through an allocator-owned transport that is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

object PropertySortIndexField {
    operator fun get(obj: SubscriptionsPrefs): Int = obj.propertySortIndex

    operator fun set(obj: SubscriptionsPrefs, value: Int) {
        val ref = obj.io_realm_kotlin_objectReference
        // A null reference means no Realm manages this object, so a plain field assignment is the
        // whole write.
        if (ref == null) {
            obj.propertySortIndex = value
            return
        } else {
            val propertyName = "propertySortIndex"
            val metadata = ref.metadata
            val objectPointer = ref.objectPointer as LongPointerWrapper<*>
            // Integer properties are stored as Long values in Realm
            val v: Any? = value.toLong()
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
                    // For value 5, v holds 5L and is not a ByteArray, so it reaches this branch
                    // and is written as a Long transport.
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
