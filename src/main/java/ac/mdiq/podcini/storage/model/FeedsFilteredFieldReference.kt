/*
 * Gives reflective access to feedsFiltered on SubscriptionsPrefs, suppressing visibility errors so
 * internal interop calls compile. A read returns the property. A write narrows the value to Int
 * and stores it on the field when the instance has no object reference. For a managed instance it
 * goes through validation, key lookup and a native set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedsFilteredFieldReference : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "feedsFiltered", "getFeedsFiltered()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).feedsFiltered
    override fun set(receiver: Any?, value: Any?) {
        val primitiveValue = (value as Number).toInt()
        // Unmanaged object: the value is kept on the instance itself
        val `$io_realm_kotlin_objectReference` = (receiver as SubscriptionsPrefs).io_realm_kotlin_objectReference ?: run {
            receiver.feedsFiltered = primitiveValue
            return
        }
        val metadata = `$io_realm_kotlin_objectReference`.metadata
        val objectReference = `$io_realm_kotlin_objectReference`.objectPointer
        val container = primitiveValue.toLong()
        // Runs before the key lookup and the native write, so an invalid object is rejected first.
        `$io_realm_kotlin_objectReference`.checkValid()
        val key = metadata.getOrThrow("feedsFiltered").key
        if (key == metadata.primaryKeyProperty?.key) {
            val fieldName = metadata[key]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${`$io_realm_kotlin_objectReference`.className}.$fieldName'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        // Packs the Long into allocator-owned memory that realm_set_value then reads.
        val cinteropTransport = allocator.longTransport(container).value
        realmc.realm_set_value(objectReference.ptr, key.key, cinteropTransport, false)
        } finally {
            allocator.free()
        }
    }
}
