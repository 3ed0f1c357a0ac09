/*
 * Reads and writes PlayQueue's currentEntryPosition through an untyped property reference, casting
 * the receiver to PlayQueue.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("DSL_SCOPE_VIOLATION")
public object PlayQueueIoRealmKotlinFields35 : MutablePropertyReference1Impl(PlayQueue::class.java, "currentEntryPosition", "getCurrentEntryPosition()J", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).currentEntryPosition
  }

  /**
   * Any Number is converted with toLong, so a Double 2.7 is stored as 2; a null value throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PlayQueue).currentEntryPosition = (value as Number).toLong()
  }
}
