/*
 * Reads and writes the Int property commentedSortIndex of SubscriptionsPrefs on behalf of
 * reflective callers. Every value passed to set is narrowed to Int first, so both storage paths
 * see the same number. An unmanaged object keeps it in its field. A managed one has it validated,
 * keyed by name, guarded against primary-key writes, widened to Long and written natively with
 * realm_set_value, using a short-lived allocator that is freed afterwards.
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

object SubscriptionsPrefsCommentedSortIndex : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "commentedSortIndex", "getCommentedSortIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).commentedSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as SubscriptionsPrefs
        // Narrowing happens once, here, before the managed check: for example, 300.7 becomes 300
        // and is then stored as the Long 300.
        val intValue: Int = (value as Number).toInt()
        // Unmanaged object: the value lives in the backing field
        if (receiver.io_realm_kotlin_objectReference == null) {
            receiver.commentedSortIndex = intValue
        } else {
            val objectReference: RealmObjectReference<*> = receiver.io_realm_kotlin_objectReference!!
            val metadata: ClassMetadata = objectReference.metadata
            val objectPointer: LongPointerWrapper = objectReference.objectPointer
            // Integer properties are stored as Long
            val transportValue: Any = intValue.toLong()

            val propertyName: String = "commentedSortIndex"
            // This must precede getOrThrow and the native call, so that nothing is looked up or
            // written through a reference it rejects.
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
                    cinteropValue = allocator.longTransport(transportValue as Long).value
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, cinteropValue.swigCPtr, cinteropValue, false)
                }
                } finally {
                    allocator.free()
                }
            } else {
                // The exception is raised instead of writing, so the primary key of a managed
                // object keeps its value.
                throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + metadata[primaryKey]!!.name + "'")
            }
        }
    }

}
