/*
 * Reads and writes PlayQueue's previousRepeat through an untyped property reference, casting the
 * receiver to PlayQueue.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("DSL_SCOPE_VIOLATION")
public object PlayQueueIoRealmKotlinFields38 : MutablePropertyReference1Impl(PlayQueue::class.java, "previousRepeat", "getPreviousRepeat()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).previousRepeat
  }

  /**
   * The value must be a Boolean; null or any other type makes the cast throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PlayQueue).previousRepeat = (value as Boolean)
  }
}
