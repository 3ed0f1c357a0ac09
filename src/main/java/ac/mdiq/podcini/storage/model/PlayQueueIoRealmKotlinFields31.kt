/*
 * Reads and writes PlayQueue's previousName through an untyped property reference, casting the
 * receiver to PlayQueue.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("DSL_SCOPE_VIOLATION")
public object PlayQueueIoRealmKotlinFields31 : MutablePropertyReference1Impl(PlayQueue::class.java, "previousName", "getPreviousName()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).previousName
  }

  /**
   * A null value passes the String? cast but fails at !!, so the field never receives null.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as PlayQueue).previousName = (value as String?)!!
  }
}
