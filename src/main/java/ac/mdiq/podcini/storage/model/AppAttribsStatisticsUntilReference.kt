/*
 * Gets and sets the statisticsUntil Long of an AppAttribs object through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsStatisticsUntilReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "statisticsUntil",
    "getStatisticsUntil()J",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).statisticsUntil
    }

    /**
     * Any Number is accepted and narrowed with toLong, so Int 9 becomes 9L; a non-Number throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppAttribs).statisticsUntil = (value as Number).toLong()
    }

}
