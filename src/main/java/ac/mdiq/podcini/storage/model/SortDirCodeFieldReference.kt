/*
 * Reads and writes SubscriptionsPrefs.sortDirCode through a property reference, with visibility
 * checks suppressed so the database library's internal interop can be called. On an unmanaged
 * instance a write goes to the field itself. Otherwise it goes into the native object by column
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SortDirCodeFieldReference : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "sortDirCode", "getSortDirCode()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).sortDirCode
    override fun set(receiver: Any?, value: Any?) {
        // Any Number is narrowed here, so 3.7 becomes 3, then widened to 3L for the native write.
        val primitiveValue = (value as Number).toInt()
        // Unmanaged object: the value is kept on the instance itself
        val `$io_realm_kotlin_objectReference` = (receiver as SubscriptionsPrefs).io_realm_kotlin_objectReference ?: run {
            receiver.sortDirCode = primitiveValue
            return
        }
        val metadata = `$io_realm_kotlin_objectReference`.metadata
        val objectReference = `$io_realm_kotlin_objectReference`.objectPointer
        val container = primitiveValue.toLong()
        `$io_realm_kotlin_objectReference`.checkValid()
        val key = metadata.getOrThrow("sortDirCode").key
        // A primary key column may not be changed on a managed object, so a write to one throws.
        if (key == metadata.primaryKeyProperty?.key) {
            val fieldName = metadata[key]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${`$io_realm_kotlin_objectReference`.className}.$fieldName'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val cinteropTransport = allocator.longTransport(container).value
        realmc.realm_set_value(objectReference.ptr, key.key, cinteropTransport, false)
        } finally {
            allocator.free()
        }
    }
}
