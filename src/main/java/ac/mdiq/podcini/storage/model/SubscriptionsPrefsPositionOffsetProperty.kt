/*
 * Backs reflective reads and writes of the Int positionOffset of SubscriptionsPrefs, reached
 * through the single INSTANCE. get returns the field. set converts its argument to Int and then
 * splits on management state. A plain object is assigned in memory. A managed object must still be
 * valid, must not be targeting its primary key, and is updated natively with the value widened to
 * Long, using an allocator that is freed after the write.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.cptr
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [SubscriptionsPrefs.positionOffset].
 * Writes go straight into the Realm object once the prefs object is managed.
 */
class SubscriptionsPrefsPositionOffsetProperty(clazz: Class<*>, name: String, signature: String, flags: Int) :
        MutablePropertyReference1Impl(clazz, name, signature, flags) {
    /**
     * ClassCastException is thrown when the receiver is of another type.
     */
    public override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).positionOffset

    public override fun set(receiver: Any?, value: Any?): Unit {
        receiver as SubscriptionsPrefs
        // Narrowing accepts any Number: 8.3 becomes 8, and a Long outside Int range keeps its low
        // 32 bits.
        val intValue: Int = (value as Number).toInt()
        val io_realm_kotlin_objectReference: RealmObjectReference<*>? = receiver.`io_realm_kotlin_objectReference`
        // With no native reference the object is unmanaged, and assigning the Kotlin field is all
        // that is needed.
        if (io_realm_kotlin_objectReference == null) {
            receiver.positionOffset = intValue
        } else {
            val className: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val owner = io_realm_kotlin_objectReference.objectPointer
            // The value goes to the native layer as a Long, so an offset of 20 becomes 20L.
            val propertyValue: Any? = intValue.toLong()
            val memberName1: String = "positionOffset"
            // A deleted object or a closed realm raises an exception here, ahead of any pointer
            // use.
            io_realm_kotlin_objectReference.checkValid()
            // getOrThrow throws if the schema has no property named positionOffset.
            val propertyKey: PropertyKey = className.getOrThrow(memberName1).key
            val primaryKey: PropertyMetadata? = className.`primaryKeyProperty`
            val propertyMetadata: PropertyKey? = if (primaryKey != null) primaryKey.`key` else null
            // Managed objects cannot change their primary key, so a matching column key throws
            // IllegalArgumentException with the class and property names.
            if (propertyMetadata != null && propertyKey == propertyMetadata) {
                val string: String = "Cannot update primary key property '"
                val concatParts: String = string + io_realm_kotlin_objectReference.className + "." + className[propertyMetadata]!!.name + "'"
                throw IllegalArgumentException(concatParts)
            } else {
                // The transport value is allocated from this allocator, so the write has to happen
                // before free.
                val internalAllocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                try {
                if (propertyValue is ByteArray) {
                    val propertyValue_1: ByteArray = propertyValue
                    val primaryKeyInfo: realm_value_t = internalAllocator.byteArrayTransport(propertyValue_1).value
                    val info = owner
                    val header: Long = info.cptr()
                    val ptr: Long = header
                    realmc.realm_set_value(ptr, propertyKey.key, primaryKeyInfo, false)
                } else {
                    val primaryKeyInfo: realm_value_t = internalAllocator.longTransport((propertyValue as Number).toLong()).value
                    val internalValue2 = owner
                    val ptr2: Long = internalValue2.cptr()
                    realmc.realm_set_value(ptr2, propertyKey.key, primaryKeyInfo, false)
                }
                // Native memory is released only after realm_set_value has read the value.
                } finally {
                    internalAllocator.free()
                }
            }
        }
    }

    companion object {
        /**
         * JvmField makes INSTANCE a static field; "getPositionOffset()I" is the descriptor for a
         * getter that returns Int.
         */
        @JvmField
        public val INSTANCE: SubscriptionsPrefsPositionOffsetProperty = SubscriptionsPrefsPositionOffsetProperty(SubscriptionsPrefs::class.java, "positionOffset", "getPositionOffset()I", 0)
    }
}
