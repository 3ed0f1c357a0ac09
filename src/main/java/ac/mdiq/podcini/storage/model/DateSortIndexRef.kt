/*
 * Exposes the integer dateSortIndex of SubscriptionsPrefs as a mutable property reference. Get
 * reads the Kotlin property. Set narrows the incoming number to Int and either stores it on an
 * unmanaged object or, for a managed one, widens it to Long. It then writes the value to the
 * native row after the key is resolved and the primary key check passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DateSortIndexRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java,
        "dateSortIndex",
        "getDateSortIndex()I", 0) {
    override fun get(receiver: Any): Any? = (receiver as SubscriptionsPrefs).dateSortIndex
    override fun set(receiver: Any, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Any Number is accepted, and toInt truncates, so a Double 2.9 becomes 2.
        val intValue = (value as Number).toInt()
        val io_realm_kotlin_owner = prefs.io_realm_kotlin_objectReference
        // Unmanaged objects keep the value in the Kotlin field only.
        if (io_realm_kotlin_owner == null) {
            prefs.dateSortIndex = intValue
            return
        }
        val metadata: ClassMetadata = io_realm_kotlin_owner.metadata
        val objectPointer = io_realm_kotlin_owner.objectPointer
        // Realm stores integer properties as Long
        val realmValue: Any? = intValue.toLong()
        io_realm_kotlin_owner.checkValid()
        val propertyKey: PropertyKey = metadata.getOrThrow("dateSortIndex").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Comparing keys catches the case where dateSortIndex is the class's primary key, which
        // cannot be changed in place.
        if (primaryKey != null && primaryKey == propertyKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + io_realm_kotlin_owner.className + "." + name + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        if (realmValue is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(realmValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
        } else {
            // The value was widened to Long above, matching the Long transport used here.
            val transport: realm_value_t = allocator.longTransport(realmValue as Long?).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
        }
        // Frees the native transport memory after realm_set_value returns.
        } finally {
            allocator.free()
        }
    }
}
