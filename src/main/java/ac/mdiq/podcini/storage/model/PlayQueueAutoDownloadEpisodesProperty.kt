/*
 * Gives read and write access to PlayQueue's Boolean autoDownloadEpisodes through a property
 * reference object. get reads the field, and set first casts the incoming value to Boolean. If the
 * queue has no object reference, set assigns the Kotlin field. Otherwise it resolves the column
 * key from the object's metadata, rejects the write if that key is the primary key, and sends the
 * value to the native row through a transport allocator that it frees afterwards.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("WRONG_INVOCATION_KIND", "WRONG_MODIFIER_CONTAINING_DECLARATION", "WRONG_MODIFIER_TARGET", "RUNTIME_ANNOTATION_NOT_SUPPORTED", "WRONG_ANNOTATION_TARGET", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public object PlayQueueAutoDownloadEpisodesProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "autoDownloadEpisodes", "getAutoDownloadEpisodes()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).autoDownloadEpisodes
    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue
        val objRef = value
        // A null or non-Boolean argument makes this cast throw, and neither the field nor the row
        // changes.
        val parsedValue = objRef as Boolean
        val objectReference = receiver.io_realm_kotlin_objectReference
        if (objectReference == null) {
            receiver.autoDownloadEpisodes = parsedValue
        }
        else {
            val metadata = objectReference.metadata
            val realmPointer = objectReference.objectPointer as LongPointerWrapper
            objectReference.checkValid()
            // The lookup requires autoDownloadEpisodes to appear in the metadata, otherwise the !!
            // throws.
            val key = metadata["autoDownloadEpisodes"]!!.key
            val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
            // The primary key is rejected before any transport is allocated, so the exception path
            // allocates nothing.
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
            // This call runs after the native write has consumed the value, because freeing
            // earlier would release memory the call still reads.
            } finally {
                transport.free()
            }
        }
    }

}
