/*
 * Gives reflective read and write access to the dateSortIndex Int of SubscriptionsPrefs. Writes to
 * a managed object follow a fixed order: validity check, property key lookup by name, primary-key
 * guard, then a native set of the value as a long through a short-lived allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsCompanionIoRealmKotlinFields12 : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "dateSortIndex", "getDateSortIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).dateSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        val cls = receiver as SubscriptionsPrefs
        // Fractional values are truncated by toInt, so a Double of 2.9 is stored as 2.
        val value = (value as Number).toInt()
        val obj = cls.`io_realm_kotlin_objectReference`
        // Unmanaged object: the value is kept on the instance itself
        if (obj == null) {
            cls.dateSortIndex = value
            return
        }
        val metadata = obj.`metadata`
        val ptr = obj.`objectPointer`
        obj.checkValid()
        val key = metadata.getOrThrow("dateSortIndex").key
        val pkey = metadata.`primaryKeyProperty`?.key
        if (pkey != null && key == pkey) {
            val propName = metadata[pkey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.`className`}.${propName}'")
        }
        // The allocator holds the transport value only for this one call and is freed right after
        // it.
        val allocator = JvmMemTrackingAllocator()
        try {
        RealmInterop.realm_set_value(ptr, key, allocator.longTransport(value.toLong()), false)
        } finally {
            allocator.free()
        }
    }
}
