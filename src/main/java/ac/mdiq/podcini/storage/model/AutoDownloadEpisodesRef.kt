/*
 * Exposes PlayQueue.autoDownloadEpisodes as a mutable property reference: get reads the Kotlin
 * property and set routes a Boolean to one of two places. The route is chosen on each call by
 * io_realm_kotlin_objectReference. A null reference means the receiver is not attached, so the
 * field is set directly. An attached object goes through checkValid, a column key lookup by name
 * and a primary key guard. Its value is then passed as a boolean transport to
 * realmcJNI.realm_set_value.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reference to PlayQueue.autoDownloadEpisodes; writes go to the realm object once it is managed
object AutoDownloadEpisodesRef : MutablePropertyReference1Impl(
    PlayQueue::class.java,
    "autoDownloadEpisodes",
    "getAutoDownloadEpisodes()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        receiver as PlayQueue
        return receiver.autoDownloadEpisodes
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        val newValue: Any = value as Boolean
        val actualValue = newValue
        val ref = receiver.io_realm_kotlin_objectReference

        if (ref == null) {
            receiver.autoDownloadEpisodes = actualValue as Boolean
            return
        }

        val metadata: ClassMetadata = ref.metadata
        val objectPointer: LongPointerWrapper<*> = ref.objectPointer as LongPointerWrapper<*>
        val propertyName = "autoDownloadEpisodes"
        // Runs before the column lookup and the native write, so a failure here leaves the stored
        // value untouched.
        ref.checkValid()
        val columnKey = metadata.getOrThrow(propertyName).key

        val primaryKey = metadata.primaryKeyProperty?.key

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
            // Releases the allocator's native memory once the write has been issued.
            memScope.free()
        }
    }
}
