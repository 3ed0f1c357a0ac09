/*
 * Gives PlayQueue's boolean launchAutoEQDlWhenEmpty a mutable reflective handle, with the JVM
 * descriptor "()Z" marking a boolean getter. Reads always return the Kotlin property. Writes
 * depend on io_realm_kotlin_objectReference: when it is null, the plain field is assigned and no
 * native code runs. Otherwise the object is validity-checked and the column is looked up by name.
 * A primary key column is refused, and the value is packed into a boolean transport written
 * through realmcJNI.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reference to PlayQueue.launchAutoEQDlWhenEmpty; writes go to the realm object once it is managed
object LaunchAutoEQDlWhenEmptyRef : MutablePropertyReference1Impl(
    PlayQueue::class.java,
    "launchAutoEQDlWhenEmpty",
    "getLaunchAutoEQDlWhenEmpty()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        receiver as PlayQueue
        return receiver.launchAutoEQDlWhenEmpty
    }

    /**
     * Throws ClassCastException before anything is stored if the receiver is not a PlayQueue or
     * the value is not a Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        val newValue: Any = value as Boolean
        val actualValue = newValue
        val ref = receiver.io_realm_kotlin_objectReference

        if (ref == null) {
            receiver.launchAutoEQDlWhenEmpty = actualValue as Boolean
            return
        }

        val metadata: ClassMetadata = ref.metadata
        val objectPointer: LongPointerWrapper<*> = ref.objectPointer as LongPointerWrapper<*>
        val propertyName = "launchAutoEQDlWhenEmpty"
        ref.checkValid()
        val columnKey = metadata.getOrThrow(propertyName).key

        val primaryKey = metadata.primaryKeyProperty?.key

        // The write is rejected only when the class has a primary key and this column is that key;
        // classes without a primary key skip the check.
        if (primaryKey != null && columnKey == primaryKey) {
            val propertyHuman = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${ref.className}.$propertyHuman'")
        }

        val memScope = JvmMemTrackingAllocator()
        try {
            when (actualValue) {
                is ByteArray -> memScope.byteArrayTransport(actualValue)
                else -> memScope.booleanTransport(actualValue as Boolean)
            }.value.let { transport ->
                realmcJNI.realm_set_value(
                    objectPointer.ptr,
                    columnKey.key,
                    transport.swigCPtr,
                    transport,
                    false
                )
            }
        } finally {
            memScope.free()
        }
    }
}
