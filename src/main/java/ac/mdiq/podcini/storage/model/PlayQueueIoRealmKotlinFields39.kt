/*
 * Reads and writes PlayQueue's previousContinuous through an untyped property reference, casting
 * the receiver to PlayQueue.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("DSL_SCOPE_VIOLATION")
public object PlayQueueIoRealmKotlinFields39 : MutablePropertyReference1Impl(PlayQueue::class.java, "previousContinuous", "getPreviousContinuous()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).previousContinuous
  }

  /**
   * The value must be a Boolean; null or any other type makes the cast throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PlayQueue).previousContinuous = (value as Boolean)
  }
}
