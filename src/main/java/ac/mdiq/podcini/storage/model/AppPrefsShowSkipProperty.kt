/*
 * Lets generic code get and set AppPrefs.showSkip through a property reference. The name and
 * getter signature passed to the superclass identify that Boolean field.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsShowSkipProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "showSkip", "getShowSkip()Z", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).showSkip
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).showSkip = value as Boolean
    }
}
