/*
 * Reads and writes the integer feedsSorted of SubscriptionsPrefs through a reflective property
 * reference. Reads use the normal getter. Writes assign the field when the object is unmanaged,
 * and otherwise go into the native object after validity and primary key checks. The suppression
 * opens internal krdb members to this code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for [SubscriptionsPrefs.feedsSorted]; writes go to the native object when it is managed.
 */
class FeedsSortedProperty(ownerClass: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {

    /**
     * A receiver that is not SubscriptionsPrefs throws ClassCastException here, as it does in set.
     */
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).feedsSorted

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Narrowing to Int truncates toward zero, so -2.9 becomes -2; a null or non-numeric value
        // throws.
        val intValue = (value as Number).toInt()
        val obj: RealmObjectReference<*>? = prefs.io_realm_kotlin_objectReference
        if (obj == null) {
            prefs.feedsSorted = intValue
            return
        }
        // Validity is checked before the metadata and pointer are read, so the native write only
        // follows a reference that passed this check.
        obj.checkValid()
        val metadata: ClassMetadata = obj.metadata
        val objectPointer: LongPointerWrapper = obj.objectPointer
        val propertyKey: PropertyKey = metadata.getOrThrow("feedsSorted").key

        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKeyPropertyKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null

        // The schema's primary key is compared with this column, and a match stops the write with
        // IllegalArgumentException.
        if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
            val className = obj.className
            val primaryKeyPropertyName = metadata[primaryKeyPropertyKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '$className.$primaryKeyPropertyName'")
        }
        val realmValue: Any = intValue.toLong()
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        try {

        // The value is always a Long here, so the byte array branch is never taken
        if (realmValue is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(realmValue).value
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
        } else {
            // The false argument passes the value as an ordinary write rather than a default
            // value.
            val transport: realm_value_t = allocator.longTransport(realmValue as Long).value
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
        }
        } finally {
            allocator.free()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = FeedsSortedProperty(SubscriptionsPrefs::class.java, "feedsSorted", "getFeedsSorted()I", 0)
    }
}
