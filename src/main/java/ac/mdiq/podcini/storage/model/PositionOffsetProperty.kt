/*
 * Reflective property reference for the Int positionOffset of SubscriptionsPrefs. Reading
 * delegates to the getter. Writing assigns the field on an unmanaged instance; on a managed one,
 * it checks the reference, resolves the column key by name, refuses a primary key column and sends
 * the value to the native object as a Long. The suppression lets the code use internal krdb
 * members.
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
 * Property reference for [SubscriptionsPrefs.positionOffset]; writes go to the native object when it is managed.
 */
class PositionOffsetProperty(ownerClass: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {

    /**
     * Casting fails with ClassCastException for any other receiver type.
     */
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).positionOffset

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Narrowing truncates toward zero, so -120.6 becomes -120, and the Long 4294967295 becomes
        // -1.
        val intValue = (value as Number).toInt()
        val obj: RealmObjectReference<*>? = prefs.io_realm_kotlin_objectReference
        // A null reference skips all native work and uses the plain setter.
        if (obj == null) {
            prefs.positionOffset = intValue
            return
        }
        obj.checkValid()
        val metadata: ClassMetadata = obj.metadata
        val objectPointer: LongPointerWrapper = obj.objectPointer
        // getOrThrow fails when positionOffset is not in the class schema.
        val propertyKey: PropertyKey = metadata.getOrThrow("positionOffset").key

        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKeyPropertyKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null

        // This guard throws if the schema's primary key is this same column.
        if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
            val className = obj.className
            val primaryKeyPropertyName = metadata[primaryKeyPropertyKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '$className.$primaryKeyPropertyName'")
        }
        val realmValue: Any = intValue.toLong()
        // The allocator holds the transport memory until free is called after the write.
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
        } finally {
            allocator.free()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = PositionOffsetProperty(SubscriptionsPrefs::class.java, "positionOffset", "getPositionOffset()I", 0)
    }
}
