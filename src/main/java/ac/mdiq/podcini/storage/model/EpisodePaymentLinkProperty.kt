/*
 * Reflective accessor for an Episode's nullable paymentLink string; get returns the field and set
 * assigns null or a String unchanged.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodePaymentLinkProperty : MutablePropertyReference1Impl(
    Episode::class.java, "paymentLink", "getPaymentLink()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as Episode).`paymentLink`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`paymentLink` = (value as String?) }
}
