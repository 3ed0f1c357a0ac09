/*
 * Reads and writes PlayQueue's currentEntryId through an untyped property reference, casting the
 * receiver to PlayQueue.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("DSL_SCOPE_VIOLATION")
public object PlayQueueIoRealmKotlinFields34 : MutablePropertyReference1Impl(PlayQueue::class.java, "currentEntryId", "getCurrentEntryId()J", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).currentEntryId
  }

  /**
   * Any Number is converted with toLong, so an Int 5 becomes 5L; a null value throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PlayQueue).currentEntryId = (value as Number).toLong()
  }
}
