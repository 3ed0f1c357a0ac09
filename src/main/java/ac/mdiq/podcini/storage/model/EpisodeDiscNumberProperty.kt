/*
 * Mutable property reference for Episode.discNumber; set converts any Number with toInt, so a
 * Double 2.7 is stored as 2.
 */
package ac.mdiq.podcini.storage.model

public object EpisodeDiscNumberProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "discNumber", "getDiscNumber()I", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).discNumber



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).discNumber = (value as Number).toInt()

  }

}
