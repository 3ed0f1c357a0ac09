/*
 * Provides get and set for the Int property downlaodedSortIndex of SubscriptionsPrefs through a
 * mutable property reference. set first narrows any Number to Int, then either stores it in the
 * field of an unmanaged object or writes it to the database. For the database write it checks the
 * reference, resolves the property key, rejects the primary key, widens the Int to Long and hands
 * it to realm_set_value through a native allocator that is freed afterwards.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsDownlaodedSortIndex : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "downlaodedSortIndex", "getDownlaodedSortIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).downlaodedSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as SubscriptionsPrefs
        // Any Number is accepted and narrowed: 2.9 becomes 2, and the Long 5000000000 keeps only
        // its low 32 bits and becomes 705032704.
        val intValue: Int = (value as Number).toInt()
        // Unmanaged object: the value lives in the backing field
        if (receiver.io_realm_kotlin_objectReference == null) {
            receiver.downlaodedSortIndex = intValue
        } else {
            val objectReference: RealmObjectReference<*> = receiver.io_realm_kotlin_objectReference!!
            val metadata: ClassMetadata = objectReference.metadata
            val objectPointer: LongPointerWrapper = objectReference.objectPointer
            // Integer properties are stored as Long
            val transportValue: Any = intValue.toLong()

            val propertyName: String = "downlaodedSortIndex"
            // Checked before the schema lookup, so an object this rejects never reaches
            // realm_set_value.
            objectReference.checkValid()
            val propertyKey: PropertyKey = metadata.getOrThrow(propertyName).key
            val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key

            // The primary key of a managed object must not be changed
            if (primaryKey == null || propertyKey != primaryKey) {
                val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                try {
                val cinteropValue: realm_value_t
                if (transportValue is ByteArray) {
                    cinteropValue = allocator.byteArrayTransport(transportValue).value
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, cinteropValue.swigCPtr, cinteropValue, false)
                } else {
                    // The value was widened from Int, so the Long stored here always lies in the
                    // Int range.
                    cinteropValue = allocator.longTransport(transportValue as Long).value
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, cinteropValue.swigCPtr, cinteropValue, false)
                }
                // Frees the native value only after realm_set_value has consumed it.
                } finally {
                    allocator.free()
                }
            } else {
                throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + metadata[primaryKey]!!.name + "'")
            }
        }
    }

}
