/*
 * Gives the Realm runtime a mutable property reference for a feed's Long sortValue. get only reads
 * the Kotlin property. set branches on the feed's object reference: an unmanaged feed gets a plain
 * property assignment. A managed feed is validated, its column key is looked up by name and
 * checked against the primary key, and the value goes to the native layer through a short-lived
 * tracking allocator that is freed after the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [Feed.sortValue]; when the feed is managed, writes go straight to the Realm object.
 */
object FeedSortValueProperty : MutablePropertyReference1Impl(Feed::class.java, "sortValue", "getSortValue()J", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).sortValue
    }

    override fun set(receiver: Any?, value: Any?) {
        val feed_ = receiver as Feed?
        val allocator: JvmMemTrackingAllocator
        val w_ = feed_ as Feed
        val propertyName = "sortValue"
        // Any Number is accepted and converted to Long, so an Int 5 is written as 5L; a null or
        // non-numeric value throws here before anything is written.
        val longValue = (value as Number).toLong()
        val c_ = w_.io_realm_kotlin_objectReference
        if (c_ == null) {
            feed_.sortValue = longValue
        } else {
            val boxedValue: Any = longValue
            // The validity check comes before the key lookup and the native write, so an invalid
            // reference throws before any native call.
            c_.checkValid()
            val m_ = c_.metadata.getOrThrow(propertyName).key.key
            val pk_ = c_.metadata.primaryKeyProperty?.key
            if (pk_ != null && PropertyKey(m_) == pk_) {
                throw IllegalArgumentException("Cannot update primary key property '${c_.className}.${c_.metadata.get(pk_)?.name}'")
            } else {
                allocator = JvmMemTrackingAllocator()
                try {
                    if (boxedValue is ByteArray) {
                        val t_ = allocator.byteArrayTransport(boxedValue)
                        realmcJNI.realm_set_value(c_.objectPointer.ptr, m_, t_.swigCPtr, t_, false)
                    } else {
                        val t_ = allocator.longTransport(boxedValue as Long)
                        realmcJNI.realm_set_value(c_.objectPointer.ptr, m_, t_.swigCPtr, t_, false)
                    }
                } finally {
                    // Releases the transport memory only after realm_set_value has consumed it.
                    allocator.free()
                }
            }
        }
    }
}
