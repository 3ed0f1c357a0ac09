/*
 * Gives reflective read and write access to the timeSortIndex Int of SubscriptionsPrefs as a
 * mutable property reference. Unmanaged instances keep the value in their own field. Managed ones
 * have it written through RealmInterop after validity and primary-key checks.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsCompanionIoRealmKotlinFields14 : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "timeSortIndex", "getTimeSortIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).timeSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        val cls = receiver as SubscriptionsPrefs
        // A null or non-Number value fails the cast, and any Number is narrowed with toInt, so 7L
        // becomes 7.
        val value = (value as Number).toInt()
        val obj = cls.`io_realm_kotlin_objectReference`
        // Unmanaged object: the value is kept on the instance itself
        if (obj == null) {
            cls.timeSortIndex = value
            return
        }
        val metadata = obj.`metadata`
        val ptr = obj.`objectPointer`
        obj.checkValid()
        val key = metadata.getOrThrow("timeSortIndex").key
        val pkey = metadata.`primaryKeyProperty`?.key
        // pkey is null when the class has no primary key, and in that case this guard never fires.
        if (pkey != null && key == pkey) {
            val propName = metadata[pkey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.`className`}.${propName}'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        RealmInterop.realm_set_value(ptr, key, allocator.longTransport(value.toLong()), false)
        } finally {
            allocator.free()
        }
    }
}
