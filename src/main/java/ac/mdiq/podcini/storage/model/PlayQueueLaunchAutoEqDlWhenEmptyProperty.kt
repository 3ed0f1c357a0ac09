/*
 * Exposes PlayQueue's Boolean launchAutoEQDlWhenEmpty as a writable property reference, so it can
 * be read and set through this object instead of through the field. get reads the property. set
 * casts the new value to Boolean. When the queue has no object reference, set assigns the Kotlin
 * field directly. Otherwise it finds the column key in the class metadata, refuses the primary
 * key, and writes the value into the native row through realmcJNI using a temporary allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("WRONG_INVOCATION_KIND", "WRONG_MODIFIER_CONTAINING_DECLARATION", "WRONG_MODIFIER_TARGET", "RUNTIME_ANNOTATION_NOT_SUPPORTED", "WRONG_ANNOTATION_TARGET", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public object PlayQueueLaunchAutoEqDlWhenEmptyProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "launchAutoEQDlWhenEmpty", "getLaunchAutoEQDlWhenEmpty()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).launchAutoEQDlWhenEmpty
    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue
        val objRef = value
        // A null or non-Boolean value makes this cast throw before anything is written.
        val parsedValue = objRef as Boolean
        val objectReference = receiver.io_realm_kotlin_objectReference
        if (objectReference == null) {
            receiver.launchAutoEQDlWhenEmpty = parsedValue
        }
        else {
            val metadata = objectReference.metadata
            val realmPointer = objectReference.objectPointer as LongPointerWrapper
            objectReference.checkValid()
            // The property must be present in the class metadata, because the !! turns a missing
            // entry into a NullPointerException.
            val key = metadata["launchAutoEQDlWhenEmpty"]!!.key
            val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
            // This check runs before the allocator exists, so throwing here leaves no native
            // memory to release.
            if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                val primaryKeyName = metadata[primaryKeyPropertyKey]?.name
                throw IllegalArgumentException("""Cannot update primary key property '${objectReference.className}.$primaryKeyName'""")
            }
            val transport = JvmMemTrackingAllocator()
            try {
            // Byte arrays get their own transport, any other value goes by the property's type
            when (val boxedValue: Any = parsedValue) {
                is ByteArray -> {
                    val `value` = transport.byteArrayTransport(boxedValue).value
                    realmcJNI.realm_set_value(realmPointer.ptr, key.key, `value`.swigCPtr, `value`, false)
                }
                else -> {
                    val `value` = transport.booleanTransport(parsedValue).value
                    realmcJNI.realm_set_value(realmPointer.ptr, key.key, `value`.swigCPtr, `value`, false)
                }
            }
            } finally {
                // The allocator is freed once realm_set_value returns or throws, because the transported
                // value sits in memory the allocator owns.
                transport.free()
            }
        }
    }

}
