/*
 * Reflective accessor for an Episode's nullable aiContent flag; set accepts null or a Boolean and
 * assigns it directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeAiContentProperty : MutablePropertyReference1Impl(
    Episode::class.java, "aiContent", "getAiContent()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any): Any? = (receiver as Episode).`aiContent`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`aiContent` = (value as Boolean?) }
}
