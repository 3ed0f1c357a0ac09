/*
 * Reads and writes PlayQueue's previousCurrentId through an untyped property reference, casting
 * the receiver to PlayQueue.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("DSL_SCOPE_VIOLATION")
public object PlayQueueIoRealmKotlinFields32 : MutablePropertyReference1Impl(PlayQueue::class.java, "previousCurrentId", "getPreviousCurrentId()J", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).previousCurrentId
  }

  /**
   * Any Number is converted with toLong, so a Double 3.9 is stored as 3; null throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PlayQueue).previousCurrentId = (value as Number).toLong()
  }
}
