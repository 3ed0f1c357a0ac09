/*
 * Gives generic get and set access to the Long autoBackupTimeStamp on AppPrefs.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.autoBackupTimeStamp
class `AppPrefs$Companion$io_realm_kotlin_fields$36`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).autoBackupTimeStamp

    /**
     * Widening with toLong keeps Int values exact, so 1000 becomes 1000L, while a Double loses its
     * fraction.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).autoBackupTimeStamp = (value as Number).toLong()
    }

    companion object {
        /**
         * "getAutoBackupTimeStamp()J" is the JVM descriptor of a getter that returns a long.
         */
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$36`(AppPrefs::class.java, "autoBackupTimeStamp", "getAutoBackupTimeStamp()J", 0)
    }
}
