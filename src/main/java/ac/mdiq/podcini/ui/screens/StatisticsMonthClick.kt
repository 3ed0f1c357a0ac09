/*
 * Holds a no-argument callback whose behavior depends on which constructor built it. The first
 * form passes a month index, the statistics view model and an episodes flag to the month-click
 * handler. The second form reuses the same fields for a signature-parts object and a list, and
 * looks up the default type qualifiers of one list entry.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts

class StatisticsMonthClick : Function0<Any?> {
    private val classId: Byte
    private var index: Int = 0
    private var vm: Any? = null
    private var episodesDelegate: Any? = null

    constructor(i: Int, vm: StatisticsVM, episodesDelegate: MutableState<Boolean>) {
        classId = 0
        this.index = i
        this.vm = vm
        this.episodesDelegate = episodesDelegate
    }

    /**
     * Here vm and episodesDelegate hold the parts and the list rather than their named types, and
     * invoke casts them back according to classId.
     */
    constructor(parts: AbstractSignatureParts, parametrization: ArrayList<*>, i: Int) {
        classId = 1
        this.vm = parts
        this.episodesDelegate = parametrization
        this.index = i
    }

    override fun invoke(): Any? {
        val i = index
        val episodesDelegate = episodesDelegate
        val vm = vm
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                `StatisticsScreen$MonthlyStats$onMonthClicked`(i, vm as StatisticsVM, episodesDelegate as MutableState<Boolean>)
                return Unit
            }
            else -> {
                val parts = vm as AbstractSignatureParts
                // The index must lie within the list, otherwise get throws.
                val qualifiers = (episodesDelegate as ArrayList<*>).get(i) as AbstractSignatureParts.TypeAndDefaultQualifiers
                // The context is the container's applicability type unless the entry has a
                // typeParameterForArgument and the container is not TYPE_PARAMETER_BOUNDS, in
                // which case TYPE_USE is used.
                val actualContext: AnnotationQualifierApplicabilityType = if (qualifiers.typeParameterForArgument == null || (parts.containerApplicabilityType === AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS)) {
                    parts.containerApplicabilityType
                } else {
                    AnnotationQualifierApplicabilityType.TYPE_USE
                }
                val defaultQualifiers: JavaTypeQualifiersByElementType? = qualifiers.defaultQualifiers
                // Null is returned when the entry has no default qualifiers or none are mapped for
                // that context.
                return defaultQualifiers?.defaultQualifiers?.get(actualContext)
            }
        }
    }
}
