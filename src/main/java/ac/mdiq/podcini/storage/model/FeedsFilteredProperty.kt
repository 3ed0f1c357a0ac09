/*
 * Lets reflective callers get and set SubscriptionsPrefs.feedsFiltered as an Int. Set branches on
 * the object reference: without one, the field is assigned in memory. With one, the value is
 * validated, guarded against the primary key and written to the native object as a 64-bit
 * transport. The suppression is what allows access to internal krdb types.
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
 * Property reference for [SubscriptionsPrefs.feedsFiltered]; writes go to the native object when it is managed.
 */
class FeedsFilteredProperty(ownerClass: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).feedsFiltered

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // After narrowing, 12.0 becomes 12 and the Long 4294967296 becomes 0; a null value throws.
        val intValue = (value as Number).toInt()
        val obj: RealmObjectReference<*>? = prefs.io_realm_kotlin_objectReference
        // No reference means an unmanaged instance, so the value stays in the field and no
        // database call happens.
        if (obj == null) {
            prefs.feedsFiltered = intValue
            return
        }
        obj.checkValid()
        val metadata: ClassMetadata = obj.metadata
        val objectPointer: LongPointerWrapper = obj.objectPointer
        // getOrThrow fails if feedsFiltered is missing from the class metadata.
        val propertyKey: PropertyKey = metadata.getOrThrow("feedsFiltered").key

        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        // The key is null when the class has no primary key, which lets the guard below pass.
        val primaryKeyPropertyKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null

        if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
            val className = obj.className
            val primaryKeyPropertyName = metadata[primaryKeyPropertyKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '$className.$primaryKeyPropertyName'")
        }
        // The Int widens to Long without loss, so -1 is written as -1L.
        val realmValue: Any = intValue.toLong()
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        try {

        // The value is always a Long here, so the byte array branch is never taken
        if (realmValue is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(realmValue).value
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
        } else {
            val transport: realm_value_t = allocator.longTransport(realmValue as Long).value
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
        }
        // The allocator is freed only after the native write returns, because the transport lives
        // in its memory.
        } finally {
            allocator.free()
        }
    }

    companion object {
        /**
         * INSTANCE is the shared reference built with descriptor getFeedsFiltered()I, a
         * no-argument getter returning a JVM int, and flags 0.
         */
        @JvmField
        val INSTANCE = FeedsFilteredProperty(SubscriptionsPrefs::class.java, "feedsFiltered", "getFeedsFiltered()I", 0)
    }
}
