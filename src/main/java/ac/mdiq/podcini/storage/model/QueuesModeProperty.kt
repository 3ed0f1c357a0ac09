/*
 * Adapts AppAttribs.queuesMode to a mutable property reference for untyped get and set calls.
 * Writes to a bound object check validity, resolve the column key by name, reject the primary key,
 * then pass the string through an allocator-owned transport.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for [AppAttribs.queuesMode]. Writes go to the realm object when it is managed,
 * otherwise to the unmanaged field.
 */
class `AppAttribs$Companion$io_realm_kotlin_fields$7`(c: Class<*>, s: String, s1: String, i: Int) :
  MutablePropertyReference1Impl(c, s, s1, i) {

  override fun get(receiver: Any?): Any? = (receiver as AppAttribs).queuesMode

  override fun set(receiver: Any?, `value`: Any?) {
    val attribs = receiver as AppAttribs
    // A null or non-String value makes this cast throw, so a null string is never stored.
    val stringValue = value as String
    val obj = attribs.io_realm_kotlin_objectReference
    if (obj == null) {
      attribs.queuesMode = stringValue
      return
    }
    val metadata = obj.metadata
    obj.checkValid()
    val propertyKey = metadata.getOrThrow("queuesMode").key
    val primaryKey = metadata.primaryKeyProperty?.key
    // The check runs before allocation, so the throw leaves no native memory held.
    if (primaryKey != null && primaryKey == propertyKey) {
      val name = metadata[primaryKey]!!.name
      throw IllegalArgumentException("Cannot update primary key property '" + obj.className + "." + name + "'")
    }
    val allocator = JvmMemTrackingAllocator()
    try {
    val transport = allocator.stringTransport(stringValue)
    RealmInterop.realm_set_value(obj.objectPointer, propertyKey, transport, false)
    // Freed only after the set call, because the transport points into the allocator's memory.
    } finally {
      allocator.free()
    }
  }

  companion object {
    @JvmField
    val INSTANCE = `AppAttribs$Companion$io_realm_kotlin_fields$7`(AppAttribs::class.java,
      "queuesMode", "getQueuesMode()Ljava/lang/String;", 0)
  }
}
