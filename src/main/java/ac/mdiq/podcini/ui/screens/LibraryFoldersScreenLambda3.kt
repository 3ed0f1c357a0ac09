/*
 * A no-argument callback that casts its three untyped captures differently depending on `$id`.
 * With 0 it runs libraryFoldersScreenOperation on a coroutine scope and two states with a
 * LibraryFoldersScreenSecondButtonAction, then returns Unit. Otherwise it yields the XML
 * descriptor for a list's child entries. It works out the entry's declared name, wraps it in a
 * ParentInfo, asks the policy for a serializer override and returns the cached descriptor for that
 * combination.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import nl.adaptivity.xmlutil.toNamespace
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlSerializationPolicy
import nl.adaptivity.xmlutil.serialization.annotationToQName
import nl.adaptivity.xmlutil.serialization.structure.ParentInfo
import nl.adaptivity.xmlutil.serialization.structure.SafeParentInfo
import nl.adaptivity.xmlutil.serialization.structure.`XmlDescriptor$Companion$$ExternalSyntheticLambda0`
import nl.adaptivity.xmlutil.serialization.structure.XmlListDescriptor

import javax.xml.namespace.QName

// Shared by two unrelated lambdas; `$id` selects which body runs.
internal class LibraryFoldersScreenLambda3 (private val `$surfaceNode`: Any, private val `$scaffoldState`: Any, private val `$snackbarCoroutineScope`: Any, private val `$id`: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (`$id`.toInt()) {
            0 -> {
                libraryFoldersScreenOperation(`$surfaceNode` as CoroutineScope, `$scaffoldState` as MutableState<*>, `$snackbarCoroutineScope` as  MutableState<*>, LibraryFoldersScreenSecondButtonAction(1, null))
                return Unit
            }
            else -> {
                val parentInfo = `$surfaceNode` as SafeParentInfo
                val descriptor = `$scaffoldState` as XmlListDescriptor
                val codecConf = `$snackbarCoroutineScope` as XML.XmlCodecConfig
                val annotatedChildrenName = parentInfo.useAnnChildrenName
                // An annotation-supplied child name wins; failing that, an eluded list reuses the
                // parent's element name; otherwise the entry gets no declared name.
                val entryChildName: XmlSerializationPolicy.DeclaredNameInfo? = if (annotatedChildrenName != null) {
                    val valueName = annotatedChildrenName.value
                    // The list tag's namespace is handed to annotationToQName along with the
                    // annotation's own namespace and prefix when the QName is resolved.
                    val entryNamespace = descriptor.tagName.toNamespace()
                    val name = annotatedChildrenName.value
                    val annQname: QName = annotationToQName(name, annotatedChildrenName.namespace, annotatedChildrenName.prefix, entryNamespace, name)
                    // isDynamic is true only when the annotation's namespace equals this exact
                    // string.
                    val isDynamic = annotatedChildrenName.namespace == "ZXC\u0001VBNBVCXZ"
                    XmlSerializationPolicy.DeclaredNameInfo(valueName, annQname, isDynamic)
                } else if (descriptor.isListEluded) parentInfo.elementUseNameInfo else null
                val parent = ParentInfo(codecConf.config, descriptor, 0, entryChildName, descriptor.outputKind)
                val override = codecConf.config.policy.overrideSerializerOrNull(parent, parentInfo)

                // The trailing lambda receives the same override, parent and parentInfo, so the
                // cache can build the descriptor when it holds no entry for them.
                return codecConf.config.formatCache.lookupDescriptorOrStore(override, parent, parentInfo, false,
                    `XmlDescriptor$Companion$$ExternalSyntheticLambda0`(override, parent, parentInfo, codecConf, false))
            }
        }
    }
}
