/*
 * Exposes SubscriptionsPrefs.dateSortIndex as a Kotlin mutable property reference for reflective
 * access. get reads the property directly. set writes the Int straight into the field when the
 * object has no database reference. For a managed object, set converts the Int to a long transport
 * and writes it to the native column, keyed by property name, after the reference is validated and
 * the primary-key guard passes. The native write and the allocator release always run in that
 * order.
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

object SubscriptionsPrefsDateSortIndex : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "dateSortIndex", "getDateSortIndex()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).dateSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // Going through Number lets a Long or Short be passed; values outside the Int range wrap,
        // e.g. 2_147_483_648L becomes -2147483648.
        val intValue = (value as Number).toInt()
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // Unmanaged object: store the value locally
        if (objRef == null) {
            obj.dateSortIndex = intValue
            return
        }
        val metadata: ClassMetadata = objRef.metadata
        val objectPointer = objRef.objectPointer
        // The native integer transport takes a Long, so the narrowed Int is widened back here.
        val longValue: Long = intValue.toLong()
        objRef.checkValid()
        // The column key is resolved by name on every call rather than cached.
        val propertyKey: PropertyKey = metadata.getOrThrow("dateSortIndex").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // A write to the primary key column is turned into an IllegalArgumentException that names
        // the class and the property.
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
        // Releases the native memory held for the transport once realm_set_value has returned.
        } finally {
            allocator.free()
        }
    }
}
