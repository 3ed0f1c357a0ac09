/*
 * Builds the polymorphic serializer for the sealed PFNavKey hierarchy, so any preference-screen
 * key can be encoded and decoded by its serial name. One ObjectSerializer is created for each of
 * the eleven singleton keys. Each one is keyed by the
 * "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.<Name>" string that matches the @SerialName on the
 * object, as seen for About, Notification and Sync. All of them are handed to a
 * SealedClassSerializer together with the subclass list in the same order. Decoding looks up a key
 * by its serial name, so a name here that differs from the object's own declaration would leave
 * that key impossible to decode.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/* synthetic class */
class PFNavKeyExternalSyntheticLambda0 : () -> Any? {
    /**
     * The id is fixed at 0 and cannot be set from outside, so invoke always takes the first branch
     * and returns the PFNavKey serializer.
     */
    val classId: Byte = 0

    /**
     * Each call builds a fresh set of serializers; nothing is cached in this class.
     */
    override fun invoke(): Any? {
        val i = classId
        return when (i.toInt()) {
            0 -> {
                    // The serializers are built in alphabetical order of key names: About,
                    // Automation, ImportExport, Interface, Licenses, NetworkStorage, Notification,
                    // Playback, Portal, Providers, Sync. This order must match the subclass array
                    // below.
                    val pFNavAbout = PFNavAbout
                    val annotations = emptyArray<Annotation>()
                    val objectSerializer = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.About",
                        pFNavAbout,
                        annotations
                    )
                    // Automation gets the same serial name that
                    // PFNavAutomationExternalSyntheticLambda0 uses for its standalone serializer.
                    val pFNavAutomation = PFNavAutomation
                    val annotations2 = emptyArray<Annotation>()
                    val objectSerializer2 = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Automation",
                        pFNavAutomation,
                        annotations2
                    )
                    val pFNavImportExport = PFNavImportExport
                    val annotations3 = emptyArray<Annotation>()
                    val objectSerializer3 = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.ImportExport",
                        pFNavImportExport,
                        annotations3
                    )
                    val pFNavInterface = PFNavInterface
                    val annotations4 = emptyArray<Annotation>()
                    val objectSerializer4 = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Interface",
                        pFNavInterface,
                        annotations4
                    )
                    // Licenses is the fifth entry, index 4 in both arrays below.
                    val pFNavLicenses = PFNavLicenses
                    val annotations5 = emptyArray<Annotation>()
                    val objectSerializer5 = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Licenses",
                        pFNavLicenses,
                        annotations5
                    )
                    // NetworkStorage sits at index 5 in both arrays.
                    val pFNavNetworkStorage = PFNavNetworkStorage
                    val annotations6 = emptyArray<Annotation>()
                    val objectSerializer6 = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.NetworkStorage",
                        pFNavNetworkStorage,
                        annotations6
                    )
                    val pFNavNotification = PFNavNotification
                    val annotations7 = emptyArray<Annotation>()
                    val objectSerializer7 = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Notification",
                        pFNavNotification,
                        annotations7
                    )
                    // Playback sits at index 7. A new PFNavKey subtype needs a serializer here and
                    // a class entry at the same index below.
                    val pFNavPlayback = PFNavPlayback
                    val annotations8 = emptyArray<Annotation>()
                    val objectSerializer8 = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Playback",
                        pFNavPlayback,
                        annotations8
                    )
                    val pFNavPortal = PFNavPortal
                    val annotations9 = emptyArray<Annotation>()
                    val objectSerializer9 = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Portal",
                        pFNavPortal,
                        annotations9
                    )
                    val pFNavProviders = PFNavProviders
                    val annotations10 = emptyArray<Annotation>()
                    val objectSerializer10 = ObjectSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Providers",
                        pFNavProviders,
                        annotations10
                    )
                    // Sync's serializer is built inline as the last element of the serializer
                    // array, index 10, matching PFNavSync::class as the last subclass. The
                    // trailing emptyArray gives the sealed serializer no class annotations. For
                    // example, decoding the serial name "...PFNav.Sync" selects index 10 and
                    // yields the PFNavSync object.
                    val pFNavSync = PFNavSync
                    val annotations11 = emptyArray<Annotation>()
                    SealedClassSerializer(
                        "ac.mdiq.podcini.ui.screens.prefscreens.PFNavKey",
                        PFNavKey::class,
                        arrayOf(
                            PFNavAbout::class, PFNavAutomation::class,
                            PFNavImportExport::class, PFNavInterface::class,
                            PFNavLicenses::class, PFNavNetworkStorage::class,
                            PFNavNotification::class, PFNavPlayback::class,
                            PFNavPortal::class, PFNavProviders::class,
                            PFNavSync::class
                        ),
                        arrayOf(
                            objectSerializer, objectSerializer2,
                            objectSerializer3, objectSerializer4,
                            objectSerializer5, objectSerializer6,
                            objectSerializer7, objectSerializer8,
                            objectSerializer9, objectSerializer10,
                            ObjectSerializer(
                                "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Sync",
                                pFNavSync,
                                annotations11
                            )
                        ),
                        emptyArray()
                    )
                }
            else -> { UnlimitedCacheStorage() }
        }
    }
}
