/*
 * When invoked, returns a serialization object or a Compose lookup chosen by classId. Id 0 builds
 * the ObjectSerializer for the PFNavNetworkStorage singleton, and id 1 calls noLocalProvidedFor
 * for LocalView.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.ui.platform.noLocalProvidedFor
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/* synthetic class */
class PFNavNetworkStorageExternalSyntheticLambda0(val classId: Byte) : () -> Any? {

    override fun invoke(): Any? {
        val i = classId
        return when (i.toInt()) {
            0 -> {
                    val pfNavNetworkStorage = PFNavNetworkStorage
                    val annotations = emptyArray<Annotation>()
                    val objectSerializer =
                        ObjectSerializer(
                            "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.NetworkStorage",
                            pfNavNetworkStorage, annotations
                        )
                    objectSerializer
                }
            // Every other classId, including negative bytes, builds a SealedClassSerializer for
            // kotlinx.datetime's DateTimeUnit.DateBased. Its subclass and serializer arrays pair
            // by index: DayBased goes with DayBasedDateTimeUnitSerializer and MonthBased with
            // MonthBasedDateTimeUnitSerializer. Reordering one array without the other would bind
            // a subclass to the wrong serializer.
            1 -> { noLocalProvidedFor("LocalView") }
            else -> { SealedClassSerializer(
                "kotlinx.datetime.DateTimeUnit.DateBased",
                DateTimeUnit.DateBased::class,
                arrayOf(
                    DateTimeUnit.DayBased::class, DateTimeUnit.MonthBased::class
                ),
                arrayOf(
                    DayBasedDateTimeUnitSerializer, MonthBasedDateTimeUnitSerializer
                )
            ) }
        }
    }
}
