/*
 * Gives untyped get and set access to AppPrefs.inheritedTagPolicy. This String field is named in
 * the superclass arguments together with its JVM getter signature.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsInheritedTagPolicyProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "inheritedTagPolicy", "getInheritedTagPolicy()Ljava/lang/String;", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).inheritedTagPolicy
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).inheritedTagPolicy = value as String
    }
}
