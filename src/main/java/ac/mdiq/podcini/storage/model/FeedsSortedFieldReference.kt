/*
 * Exposes feedsSorted of SubscriptionsPrefs as a mutable property reference that can reach the
 * database library's internal interop. The getter reads the property. The setter writes the plain
 * field when there is no object reference, and otherwise writes the native database object by
 * column key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedsSortedFieldReference : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "feedsSorted", "getFeedsSorted()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).feedsSorted
    override fun set(receiver: Any?, value: Any?) {
        val primitiveValue = (value as Number).toInt()
        // Unmanaged object: the value is kept on the instance itself
        val `$io_realm_kotlin_objectReference` = (receiver as SubscriptionsPrefs).io_realm_kotlin_objectReference ?: run {
            receiver.feedsSorted = primitiveValue
            return
        }
        val metadata = `$io_realm_kotlin_objectReference`.metadata
        val objectReference = `$io_realm_kotlin_objectReference`.objectPointer
        // Widened to Long because the value travels as a long transport, so an Int 7 goes out as
        // 7L.
        val container = primitiveValue.toLong()
        `$io_realm_kotlin_objectReference`.checkValid()
        val key = metadata.getOrThrow("feedsSorted").key
        if (key == metadata.primaryKeyProperty?.key) {
            val fieldName = metadata[key]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${`$io_realm_kotlin_objectReference`.className}.$fieldName'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val cinteropTransport = allocator.longTransport(container).value
        realmc.realm_set_value(objectReference.ptr, key.key, cinteropTransport, false)
        // Freed only after realm_set_value returns, because the transport lives in this
        // allocator's memory.
        } finally {
            allocator.free()
        }
    }
}
