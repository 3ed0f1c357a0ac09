/*
 * Gets and sets the statisticsFrom Long of an AppAttribs object through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsStatisticsFromReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "statisticsFrom",
    "getStatisticsFrom()J",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).statisticsFrom
    }

    /**
     * Accepts any Number and narrows it with toLong, so Int 7 is stored as 7L; a non-Number value
     * throws ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppAttribs).statisticsFrom = (value as Number).toLong()
    }

}
