/*
 * Gives property-reference access to AppPrefs.useCustomMediaFolder, casting the receiver to
 * AppPrefs; set throws on a null or non-Boolean value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UseCustomMediaFolderProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "useCustomMediaFolder", "getUseCustomMediaFolder()Z", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).useCustomMediaFolder

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).useCustomMediaFolder = value as Boolean
    }
}
