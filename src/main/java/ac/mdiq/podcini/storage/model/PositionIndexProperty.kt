/*
 * Backs reflective access to SubscriptionsPrefs.positionIndex: get uses the property getter, while
 * set either stores into an unmanaged instance or writes into the native database object. Before
 * realm_set_value is called, a managed write needs a valid reference, a column key resolved from
 * the schema, and a column that is not the primary key. The file suppression gives access to
 * internal krdb members.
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
 * Property reference for [SubscriptionsPrefs.positionIndex]; writes go to the native object when it is managed.
 */
class PositionIndexProperty(ownerClass: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).positionIndex

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Any Number is cut to Int toward zero, so 7.99 becomes 7; a null value throws.
        val intValue = (value as Number).toInt()
        val obj: RealmObjectReference<*>? = prefs.io_realm_kotlin_objectReference
        // Unmanaged instances keep the value in the field only, and set returns before any native
        // work.
        if (obj == null) {
            prefs.positionIndex = intValue
            return
        }
        // Validity is checked first, before the metadata and pointer are read for the native
        // write.
        obj.checkValid()
        val metadata: ClassMetadata = obj.metadata
        val objectPointer: LongPointerWrapper = obj.objectPointer
        val propertyKey: PropertyKey = metadata.getOrThrow("positionIndex").key

        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKeyPropertyKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null

        // A primary key cannot be updated in place, so a matching key throws with the class and
        // property name.
        if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
            val className = obj.className
            val primaryKeyPropertyName = metadata[primaryKeyPropertyKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '$className.$primaryKeyPropertyName'")
        }
        // Widening to Long suits the 64-bit transport, so 42 is written as 42L.
        val realmValue: Any = intValue.toLong()
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        try {

        // The value is always a Long here, so the byte array branch is never taken
        if (realmValue is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(realmValue).value
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
        } else {
            // The false flag makes this an ordinary write rather than a default value.
            val transport: realm_value_t = allocator.longTransport(realmValue as Long).value
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
        }
        // The allocator is released once the native call returns, not before, since it owns the
        // transport.
        } finally {
            allocator.free()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = PositionIndexProperty(SubscriptionsPrefs::class.java, "positionIndex", "getPositionIndex()I", 0)
    }
}
