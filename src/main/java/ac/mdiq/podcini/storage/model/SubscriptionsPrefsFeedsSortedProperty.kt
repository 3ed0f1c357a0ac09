/*
 * Gives reflective get and set access to the Int feedsSorted of SubscriptionsPrefs through a
 * single shared INSTANCE. get returns the current value. set first narrows the incoming Number to
 * Int. A detached object is then updated by plain assignment, while a managed one passes a
 * validity check and a primary-key guard before a Long is written into its native row.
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
 * Property reference to [SubscriptionsPrefs.feedsSorted].
 * Writes go straight into the Realm object once the prefs object is managed.
 */
class SubscriptionsPrefsFeedsSortedProperty(clazz: Class<*>, name: String, signature: String, flags: Int) :
        MutablePropertyReference1Impl(clazz, name, signature, flags) {
    /**
     * A receiver of any other type makes the cast throw ClassCastException.
     */
    public override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).feedsSorted

    public override fun set(receiver: Any?, value: Any?): Unit {
        receiver as SubscriptionsPrefs
        // Narrowing takes any Number, so 4.7 becomes 4 and an out-of-range Long is cut to its low
        // 32 bits.
        val intValue: Int = (value as Number).toInt()
        val io_realm_kotlin_objectReference: RealmObjectReference<*>? = receiver.`io_realm_kotlin_objectReference`
        // A null object reference means the object is unmanaged, so the field is set in memory
        // only.
        if (io_realm_kotlin_objectReference == null) {
            receiver.feedsSorted = intValue
        } else {
            val className: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val owner = io_realm_kotlin_objectReference.objectPointer
            // The native integer value is a Long, so an Int 3 is passed on as 3L.
            val propertyValue: Any? = intValue.toLong()
            val memberName1: String = "feedsSorted"
            // Throws before the pointer is used if the object has been deleted or its realm
            // closed.
            io_realm_kotlin_objectReference.checkValid()
            // Throws when the schema lacks a property named feedsSorted.
            val propertyKey: PropertyKey = className.getOrThrow(memberName1).key
            val primaryKey: PropertyMetadata? = className.`primaryKeyProperty`
            val propertyMetadata: PropertyKey? = if (primaryKey != null) primaryKey.`key` else null
            // Primary keys are immutable on managed objects, so a write to the key column throws
            // IllegalArgumentException in the form "Class.property".
            if (propertyMetadata != null && propertyKey == propertyMetadata) {
                val string: String = "Cannot update primary key property '"
                val concatParts: String = string + io_realm_kotlin_objectReference.className + "." + className[propertyMetadata]!!.name + "'"
                throw IllegalArgumentException(concatParts)
            } else {
                // The allocator owns the native memory behind the transport value, so that value
                // is only usable before free is called.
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
                // Freed once realm_set_value has consumed the transported value.
                } finally {
                    internalAllocator.free()
                }
            }
        }
    }

    companion object {
        /**
         * INSTANCE is a static field because of JvmField; "getFeedsSorted()I" is the JVM
         * descriptor of an Int getter.
         */
        @JvmField
        public val INSTANCE: SubscriptionsPrefsFeedsSortedProperty = SubscriptionsPrefsFeedsSortedProperty(SubscriptionsPrefs::class.java, "feedsSorted", "getFeedsSorted()I", 0)
    }
}
