/*
 * Reads and writes PlayQueue's previousPosition through an untyped property reference, casting the
 * receiver to PlayQueue.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("DSL_SCOPE_VIOLATION")
public object PlayQueueIoRealmKotlinFields37 : MutablePropertyReference1Impl(PlayQueue::class.java, "previousPosition", "getPreviousPosition()I", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).previousPosition
  }

  /**
   * Any Number is narrowed with toInt, so 4294967297L stores 1; a null value throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PlayQueue).previousPosition = (value as Number).toInt()
  }
}
