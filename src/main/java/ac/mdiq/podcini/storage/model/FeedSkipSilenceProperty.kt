/*
 * Singleton property reference for Feed.skipSilence, a nullable Boolean; set casts value to
 * Boolean?, so null is accepted alongside true and false.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedSkipSilenceProperty : MutablePropertyReference1Impl(
    Feed::class.java, "skipSilence", "getSkipSilence()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).skipSilence
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).skipSilence = (value as Boolean?) }
}
