/*
 * Gives the Realm runtime a mutable property reference for a feed's String sortInfo, using the
 * same write path as the sortValue reference. Reads come straight from the Kotlin property and
 * unmanaged feeds are assigned directly. Managed feeds are validated, keyed by name and refused if
 * that key is the primary key, then written as a string transport that is freed after the native
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [Feed.sortInfo]; when the feed is managed, writes go straight to the Realm object.
 */
object FeedSortInfoProperty : MutablePropertyReference1Impl(Feed::class.java, "sortInfo", "getSortInfo()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).sortInfo
    }

    override fun set(receiver: Any?, value: Any?) {
        val feed_ = receiver as Feed?
        val allocator: JvmMemTrackingAllocator
        val w_ = feed_ as Feed
        val propertyName = "sortInfo"
        // The value must be a non-null String; a null throws here, so this reference cannot clear
        // sortInfo.
        val stringValue = value as String
        val c_ = w_.io_realm_kotlin_objectReference
        if (c_ == null) {
            feed_.sortInfo = stringValue
        } else {
            c_.checkValid()
            val m_ = c_.metadata.getOrThrow(propertyName).key.key
            val pk_ = c_.metadata.primaryKeyProperty?.key
            if (pk_ != null && PropertyKey(m_) == pk_) {
                throw IllegalArgumentException("Cannot update primary key property '${c_.className}.${c_.metadata.get(pk_)?.name}'")
            } else {
                allocator = JvmMemTrackingAllocator()
                try {
                    val t_ = allocator.stringTransport(stringValue)
                    realmcJNI.realm_set_value(c_.objectPointer.ptr, m_, t_.swigCPtr, t_, false)
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
