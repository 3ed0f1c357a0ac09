/*
 * Adapts AppAttribs.curQueueId to a mutable property reference, so generic code can read and write
 * it with an untyped receiver and value. Reads always use the Kotlin property. Writes either set
 * the plain field or, for a bound object, validate it, resolve the column key by name and store
 * the value natively through an allocator-owned transport.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for [AppAttribs.curQueueId]. Writes go to the realm object when it is managed,
 * otherwise to the unmanaged field.
 */
class `AppAttribs$Companion$io_realm_kotlin_fields$6`(c: Class<*>, s: String, s1: String, i: Int) :
  MutablePropertyReference1Impl(c, s, s1, i) {

  override fun get(receiver: Any?): Any? = (receiver as AppAttribs).curQueueId

  override fun set(receiver: Any?, `value`: Any?) {
    val attribs = receiver as AppAttribs
    // Any Number is accepted and converted with toLong, so an Int 3 is stored as 3L and a Double
    // 2.9 as 2L.
    val longValue = (value as Number).toLong()
    val obj = attribs.io_realm_kotlin_objectReference
    if (obj == null) {
      attribs.curQueueId = longValue
      return
    }
    val metadata = obj.metadata
    val objectPointer = obj.objectPointer
    obj.checkValid()
    val propertyKey = metadata.getOrThrow("curQueueId").key
    val primaryKey = metadata.primaryKeyProperty?.key
    // A primary key column is refused before any native memory is allocated, so nothing needs
    // freeing on this path.
    if (primaryKey != null && primaryKey == propertyKey) {
      val name = metadata[primaryKey]!!.name
      throw IllegalArgumentException("Cannot update primary key property '" + obj.className + "." + name + "'")
    }
    val allocator = JvmMemTrackingAllocator()
    try {
    val boxed: Any = longValue
    if (boxed is ByteArray) {
      val transport = allocator.byteArrayTransport(boxed)
      RealmInterop.realm_set_value(objectPointer, propertyKey, transport, false)
    } else {
      val transport = allocator.longTransport(longValue)
      RealmInterop.realm_set_value(objectPointer, propertyKey, transport, false)
    }
    // The transport lives in allocator memory, so it is released only after realm_set_value has
    // used it.
    } finally {
      allocator.free()
    }
  }

  companion object {
    @JvmField
    val INSTANCE = `AppAttribs$Companion$io_realm_kotlin_fields$6`(AppAttribs::class.java,
      "curQueueId", "getCurQueueId()J", 0)
  }
}
