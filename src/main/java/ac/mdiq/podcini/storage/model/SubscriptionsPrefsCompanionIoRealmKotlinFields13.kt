/*
 * Gives reflective read and write access to the timeAscending Boolean of SubscriptionsPrefs. get
 * returns the current value as Any. set either assigns the field of an unmanaged instance or, for
 * a managed one, resolves the property key from the object metadata and writes the value through
 * RealmInterop.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsCompanionIoRealmKotlinFields13 : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "timeAscending", "getTimeAscending()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).timeAscending
    }

    override fun set(receiver: Any?, value: Any?) {
        val cls = receiver as SubscriptionsPrefs
        val value = value as Boolean
        val obj = cls.`io_realm_kotlin_objectReference`
        // Unmanaged object: the value is kept on the instance itself
        if (obj == null) {
            cls.timeAscending = value
            return
        }
        // metadata and objectPointer are read before checkValid runs, but they are used only after
        // it.
        val metadata = obj.`metadata`
        val ptr = obj.`objectPointer`
        obj.checkValid()
        val key = metadata.getOrThrow("timeAscending").key
        val pkey = metadata.`primaryKeyProperty`?.key
        if (pkey != null && key == pkey) {
            val propName = metadata[pkey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.`className`}.${propName}'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        // The Boolean goes to native code as a boolean transport, without the Long widening that
        // the Int properties need.
        RealmInterop.realm_set_value(ptr, key, allocator.booleanTransport(value), false)
        } finally {
            allocator.free()
        }
    }
}
