/*
 * Provides a mutable property reference for positionIndex of SubscriptionsPrefs that can call the
 * database library's internal interop. get reads the property. set stores the value on the plain
 * field when the instance is unmanaged. For a managed instance it checks validity, refuses a
 * primary key column and writes the integer into the native object, then frees its temporary
 * memory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PositionIndexFieldReference : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "positionIndex", "getPositionIndex()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).positionIndex
    override fun set(receiver: Any?, value: Any?) {
        // A Long 5 or a Double 5.9 both become 5 here.
        val primitiveValue = (value as Number).toInt()
        // Unmanaged object: the value is kept on the instance itself
        val `$io_realm_kotlin_objectReference` = (receiver as SubscriptionsPrefs).io_realm_kotlin_objectReference ?: run {
            receiver.positionIndex = primitiveValue
            return
        }
        val metadata = `$io_realm_kotlin_objectReference`.metadata
        val objectReference = `$io_realm_kotlin_objectReference`.objectPointer
        val container = primitiveValue.toLong()
        `$io_realm_kotlin_objectReference`.checkValid()
        val key = metadata.getOrThrow("positionIndex").key
        if (key == metadata.primaryKeyProperty?.key) {
            val fieldName = metadata[key]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${`$io_realm_kotlin_objectReference`.className}.$fieldName'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val cinteropTransport = allocator.longTransport(container).value
        // Writes the transported integer into the column identified by key.key on the object's
        // native pointer.
        realmc.realm_set_value(objectReference.ptr, key.key, cinteropTransport, false)
        } finally {
            allocator.free()
        }
    }
}
