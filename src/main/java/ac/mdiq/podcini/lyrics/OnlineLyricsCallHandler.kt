/*
 * Function object that either cancels an OkHttp call (index 0) or works out the nullability report
 * level of an annotation package name for a given Kotlin version. The cancel branch returns Unit
 * so that both branches fit the Any return type.
 */
package ac.mdiq.podcini.lyrics

import kotlin.reflect.jvm.internal.impl.load.java.NULLABILITY_ANNOTATION_SETTINGS
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStates
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName
import okhttp3.internal.connection.RealCall

class OnlineLyricsCallHandler(private val callee: Any, private val methodIndex: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (methodIndex) {
            0 -> {
                (callee as RealCall).cancel()
                return Unit
            }
            else -> {
                // Report level for an annotation package under the given Kotlin version
                val version = callee as KotlinVersion
                val name = value as FqName
                // An entry in the EMPTY states map takes precedence over the default settings and
                // is returned unchanged.
                val level: ReportLevel? = NullabilityAnnotationStates.EMPTY.get(name)
                if (level != null) return level
                // Names missing from the default settings get IGNORE.
                val status = NULLABILITY_ANNOTATION_SETTINGS.get(name) ?: return ReportLevel.IGNORE
                val sinceVersion = status.sinceVersion
                // For example, sinceVersion 1.7.0 with version 1.9.0 gives reportLevelAfter, while
                // a null or newer sinceVersion gives reportLevelBefore.
                return if (sinceVersion != null && sinceVersion <= version) status.reportLevelAfter
                else status.reportLevelBefore
            }
        }
    }
}
