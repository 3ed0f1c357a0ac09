/*
 * Lets generic code read and write AppPrefs.showDownloadReport through a reflective property
 * reference. The setter writes the plain field when the object has no object reference. Otherwise
 * it resolves the property key by name and sends a boolean transport to the native store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsShowDownloadReportProperty :
  MutablePropertyReference1Impl(AppPrefs::class.java, "showDownloadReport", "getShowDownloadReport()Z", 0) {

  override public fun get(receiver: Any?): Any? {
    return (receiver as AppPrefs).showDownloadReport
  }

  override public fun set(receiver: Any?, `value`: Any?) {
    val prefs = receiver as AppPrefs
    val booleanValue = value as Boolean
    val obj = prefs.io_realm_kotlin_objectReference
    // Without an object reference nothing native is touched, so no validity check, key lookup or
    // transport happens.
    if (obj == null) {
      prefs.showDownloadReport = booleanValue
      return
    }
    val metadata = obj.metadata
    val objectPointer = obj.objectPointer
    obj.checkValid()
    // Lookup uses name, which is the "showDownloadReport" string passed to the superclass, so it
    // must match the stored property name.
    val propertyKey = metadata.getOrThrow(name).key
    val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
    if (primaryKeyPropertyKey != null && primaryKeyPropertyKey == propertyKey) {
      throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
    }
    val transportAllocator = JvmMemTrackingAllocator()
    try {
    // Generic setter path: the byte array branch is never taken for this property type
    if ((booleanValue as Any) is ByteArray) {
      val transport = transportAllocator.byteArrayTransport(booleanValue as ByteArray)
      realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value, false)
    } else {
      val transport = transportAllocator.booleanTransport(booleanValue)
      realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value, false)
    }
    } finally {
    // Freed only after the native write, since the transport's memory must stay allocated while
    // realm_set_value reads it.
    transportAllocator.free()
    }
  }
}
