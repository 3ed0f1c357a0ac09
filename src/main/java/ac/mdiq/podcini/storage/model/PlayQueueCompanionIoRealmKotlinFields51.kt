/*
 * Reads and writes the Int PlayQueue.scrollPosition by reflection. For a managed queue, the new
 * value is widened to Long and written through the native set call, after a primary-key check. For
 * an unmanaged one it is simply assigned to the field.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueCompanionIoRealmKotlinFields51 : MutablePropertyReference1Impl(
    PlayQueue::class.java,
    "scrollPosition",
    "getScrollPosition()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).scrollPosition

    override fun set(receiver: Any?, value: Any?) {
        val target = receiver as PlayQueue
        // Any Number is accepted and narrowed with toInt, so for example a Double 3.9 is stored as
        // 3.
        val value = (value as Number).toInt()
        target.`io_realm_kotlin_objectReference`.let {
            if (it == null) {
                target.scrollPosition = value
            } else {
                it.checkValid()
                // The column key is resolved by name from the object's schema metadata, and
                // getOrThrow fails if the column is absent.
                val key = it.metadata.getOrThrow("scrollPosition").key
                val primaryKeyProperty = it.metadata.primaryKeyProperty
                val primaryKeyKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                // A managed object may not change its primary key
                if (primaryKeyKey != null && key == primaryKeyKey) {
                    val primaryKeyName = it.metadata[primaryKeyKey]!!.name
                    throw IllegalArgumentException("Cannot update primary key property '${it.className}.$primaryKeyName'")
                }
                JvmMemTrackingAllocator().let { allocator ->
                    try {
                    (value.toLong() as Any)
                        .let {
                            when (it) {
                                is ByteArray -> allocator.byteArrayTransport(it)
                                else -> allocator.longTransport(it as Long)
                            }
                        }.also { realmValue ->
                            realmc.realm_set_value(it.objectPointer.ptr, key.key, realmValue.value, false)
                        }
                    // Releases the native memory held by the transport value after the write.
                    } finally {
                        allocator.free()
                    }
                }
            }
        }
    }
}
