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

object KeyNumberOfReviewsField : MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_NUMBER_OF_REVIEWS", "getKEY_NUMBER_OF_REVIEWS()I", 0) {
    override fun get(receiver: Any?):Any? {
        val prefs = receiver as SyncPrefs
        val objectRef: RealmObjectReference<*>? = prefs.`io_realm_kotlin_objectReference`
        return if (objectRef == null) {
            prefs.KEY_NUMBER_OF_REVIEWS
        } else {
            val metadata: ClassMetadata = objectRef.metadata
            val propertyMetadata: PropertyMetadata = metadata.getOrThrow("KEY_NUMBER_OF_REVIEWS")
            val key: PropertyKey = propertyMetadata.key
            val obj: LongPointerWrapper<*> = objectRef.objectPointer as LongPointerWrapper<*>
            val transport: realm_value_t = realm_value_t()
            // realm_get_value writes the value and its type tag into transport, which the next
            // lines inspect.
            realmcJNI.realm_get_value(obj.ptr, key.key, transport.swigCPtr, transport)
            // Value type 0 marks a null value
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0
            val result: Long? = if (isNull) {
                null
            } else {
                realmcJNI.realm_value_t_integer_get(transport.swigCPtr, transport)
            }
            // toInt keeps the low 32 bits, so a stored 4294967297 reads back as 1. A stored null
            // throws at the assertion.
            result!!.toInt()
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SyncPrefs
        // Narrowing happens before the write, so Long 4294967297 is stored as 1 and Double 2.9 as
        // 2.
        val intValue = (value as Number).toInt()

        val objectRef: RealmObjectReference<*>? = prefs.`io_realm_kotlin_objectReference`
        if (objectRef == null) {
            prefs.KEY_NUMBER_OF_REVIEWS = intValue
        } else {
            objectRef.checkValid()
            val metadata: ClassMetadata = objectRef.metadata
            val obj: LongPointerWrapper<*> = objectRef.objectPointer as LongPointerWrapper<*>
            // Widened back to Long because the native transport carries integers as 64-bit values.
            val longValue: Long = intValue.toLong()
            val boxedValue: Any = longValue
            val propertyMetadata: PropertyMetadata = metadata.getOrThrow("KEY_NUMBER_OF_REVIEWS")
            val propertyKey: PropertyKey = propertyMetadata.key
            // Verify that we are not updating a PrimaryKey as this is not allowed in Realm
            val pkPropertyKey: PropertyKey? = metadata.primaryKeyProperty?.key
            // If the column is the class's primary key, the write stops with an
            // IllegalArgumentException naming the class and property.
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
                    val transport: realm_value_t = allocator.longTransport(longValue).value
                    realmcJNI.realm_set_value((obj.ptr), (propertyKey.key), (transport.swigCPtr), (transport), (false))
                }
                // Called once per write, after the native set, to release the transport the
                // allocator owns.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
