/*
 * Exposes SubscriptionsPrefs.dateAscending as a Kotlin mutable property reference for reflective
 * get and set. A write on an object without a database reference just sets the field. A managed
 * write follows a fixed order: validate the reference, look up the column key by name, reject the
 * primary key, wrap the boolean in a native transport, call realm_set_value, then free the
 * allocator. Skipping the validity check would let a stale native pointer reach the native call.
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

/**
 * The descriptor getDateAscending()Z marks a boolean return, which agrees with the Boolean cast in
 * set.
 */
object SubscriptionsPrefsDateAscending : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java,
    "dateAscending",
    "getDateAscending()Z",
    0
) {

    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).dateAscending
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // A hard cast: null or any non-Boolean value throws here, before the object is touched.
        val boolValue = value as Boolean
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // Unmanaged object: store the value locally
        if (objRef == null) {
            obj.dateAscending = boolValue
            return
        }
        val metadata: ClassMetadata = objRef.metadata
        val objectPointer = objRef.objectPointer
        objRef.checkValid()
        // getOrThrow fails if the class metadata has no dateAscending property, so a schema
        // mismatch surfaces as an exception.
        val propertyKey: PropertyKey = metadata.getOrThrow("dateAscending").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '" + objRef.className + "." + name + "'")
        }
        // Native memory for the transport lives in this allocator until free is called after the
        // write.
        val allocator = JvmMemTrackingAllocator()
        try {
        if ((boolValue as Any) is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(boolValue as ByteArray).value
            val ptr = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(ptr, propertyKey.key, transport.swigCPtr, transport, false)
        } else {
            // booleanTransport packs the flag into a realm_value_t, which is then written to the
            // column through the object's raw pointer.
            val transport: realm_value_t = allocator.booleanTransport(boolValue).value
            val ptr = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(ptr, propertyKey.key, transport.swigCPtr, transport, false)
        }
        } finally {
            allocator.free()
        }
    }
}
