/*
 * Exposes SubscriptionsPrefs.timeSortIndex as a Kotlin mutable property reference. get returns the
 * property. set narrows any Number to Int. It then either assigns the field on an unmanaged
 * object, or sends the value to the native database object. For the native path it widens the Int
 * to a long transport, looks up the column key by name and blocks primary-key writes. The native
 * memory it allocates for the call is released after realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsTimeSortIndex : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "timeSortIndex", "getTimeSortIndex()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).timeSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // Narrowing wraps out-of-range numbers, e.g. 4_294_967_297L becomes 1; a null or
        // non-Number value throws.
        val intValue = (value as Number).toInt()
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // Unmanaged object: store the value locally
        if (objRef == null) {
            obj.timeSortIndex = intValue
            return
        }
        val metadata: ClassMetadata = objRef.metadata
        val objectPointer = objRef.objectPointer
        // Widened because longTransport below accepts only a Long.
        val longValue: Long = intValue.toLong()
        objRef.checkValid()
        // Fails with an exception if the schema lacks a timeSortIndex property.
        val propertyKey: PropertyKey = metadata.getOrThrow("timeSortIndex").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Rejects the write when timeSortIndex is the class's primary key, naming class and
        // property in the message.
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '" + objRef.className + "." + name + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        if ((longValue as Any) is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(longValue as ByteArray).value
            val ptr = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(ptr, propertyKey.key, transport.swigCPtr, transport, false)
        } else {
            val transport: realm_value_t = allocator.longTransport(longValue).value
            val ptr = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(ptr, propertyKey.key, transport.swigCPtr, transport, false)
        }
        // Frees the allocator's native memory after the value has been set.
        } finally {
            allocator.free()
        }
    }
}
