/*
 * Reads and writes PlayQueue's removeWhenFinished through an untyped property reference, casting
 * the receiver to PlayQueue.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("DSL_SCOPE_VIOLATION")
public object PlayQueueIoRealmKotlinFields4 : MutablePropertyReference1Impl(PlayQueue::class.java, "removeWhenFinished", "getRemoveWhenFinished()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).removeWhenFinished
  }

  /**
   * The value must be a Boolean; null or any other type makes the cast throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PlayQueue).removeWhenFinished = (value as Boolean)
  }
}
