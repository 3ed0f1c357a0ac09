/*
 * Reads and writes the KEY_FIRST_START_DATE Long of a SyncPrefs object through a Kotlin mutable
 * property reference whose getter descriptor ends in J, the JVM code for long. An unmanaged
 * object, one with no native object reference, is served from its Kotlin property. A managed one
 * has its column key looked up by name in the class metadata, and the value travels through a
 * realm_value_t as a native integer. The setter guards against overwriting the primary key before
 * it allocates transport memory.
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

object KeyFirstStartDateField : MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_FIRST_START_DATE", "getKEY_FIRST_START_DATE()J", 0) {
    override fun get(receiver: Any?):Any? {
        val prefs = receiver as SyncPrefs
        val objectRef: RealmObjectReference<*>? = prefs.`io_realm_kotlin_objectReference`
        return if (objectRef == null) {
            prefs.KEY_FIRST_START_DATE
        } else {
            val metadata: ClassMetadata = objectRef.metadata
            val propertyMetadata: PropertyMetadata = metadata.getOrThrow("KEY_FIRST_START_DATE")
            val key: PropertyKey = propertyMetadata.key
            val obj: LongPointerWrapper<*> = objectRef.objectPointer as LongPointerWrapper<*>
            val transport: realm_value_t = realm_value_t()
            // The column key from the metadata, not the property name, addresses the value in the
            // native call.
            realmcJNI.realm_get_value(obj.ptr, key.key, transport.swigCPtr, transport)
            // Value type 0 marks a null value
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0
            val result: Long? = if (isNull) {
                null
            } else {
                realmcJNI.realm_value_t_integer_get(transport.swigCPtr, transport)
            }
            // A null in storage throws at this assertion, so a managed object never yields a null
            // Long.
            result!!
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SyncPrefs
        // Any Number is accepted and narrowed with toLong, so Int 5 becomes 5L and Double 1.9
        // becomes 1; null or a non-number throws.
        val longValue = (value as Number).toLong()

        val objectRef: RealmObjectReference<*>? = prefs.`io_realm_kotlin_objectReference`
        if (objectRef == null) {
            // This branch writes the Kotlin property directly and bypasses the primary-key check
            // below.
            prefs.KEY_FIRST_START_DATE = longValue
        } else {
            objectRef.checkValid()
            val metadata: ClassMetadata = objectRef.metadata
            val obj: LongPointerWrapper<*> = objectRef.objectPointer as LongPointerWrapper<*>
            val boxedValue: Any = longValue
            val propertyMetadata: PropertyMetadata = metadata.getOrThrow("KEY_FIRST_START_DATE")
            val propertyKey: PropertyKey = propertyMetadata.key
            // Verify that we are not updating a PrimaryKey as this is not allowed in Realm
            val pkPropertyKey: PropertyKey? = metadata.primaryKeyProperty?.key
            if (pkPropertyKey != null && propertyKey == pkPropertyKey) {
                throw IllegalArgumentException(
                    "Cannot update primary key property '" + objectRef.className + "." + metadata.get(pkPropertyKey)!!.name + "'"
                )
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                if (boxedValue is ByteArray) {
                    // Special case: Setting a byte array as an Any
                    val transport: realm_value_t = allocator.byteArrayTransport(boxedValue).value
                    realmcJNI.realm_set_value((obj.ptr), (propertyKey.key), (transport.swigCPtr), (transport), (false))
                } else {
                    // The value is stored through the integer transport, the same integer slot the
                    // getter reads back with realm_value_t_integer_get.
                    val transport: realm_value_t = allocator.longTransport(longValue).value
                    realmcJNI.realm_set_value((obj.ptr), (propertyKey.key), (transport.swigCPtr), (transport), (false))
                }
                // Releases the transport's native memory; it runs after the set so the native call
                // still sees valid memory.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
