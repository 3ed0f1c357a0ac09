/*
 * OPML import and export of the subscriptions. Opml, Head, Body and Outline are the document as
 * xmlutil serializes it (an outline per feed, its title as text, the feed URL as xmlUrl and the
 * web page as htmlUrl; nested category outlines are read too). OpmlWriter writes the given feeds
 * as one OPML 2.0 document; OpmlReader reads a document into OpmlElements, the entries the import
 * dialog lets the user pick, keeping only outlines that carry a feed URL. A document that is not
 * OPML ends in an exception from the reader.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.utils.Logd
import com.fleeksoft.ksoup.parser.CharacterReaderExternalSyntheticLambda6
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.XmlDeclMode
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import java.io.Reader
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OpmlTransporter {
    private const val TAG = "OpmlTransporter"
    private const val OPML_VERSION = "2.0"
    private const val OPML_TITLE = "Podcini Subscriptions"

    @Serializable
    @XmlSerialName("opml", "", "")
    class Opml(
        val version: String = OPML_VERSION,
        @XmlElement(true) val head: Head = Head(),
        @XmlElement(true) val body: Body = Body(),
    )

    @Serializable
    @XmlSerialName("head", "", "")
    class Head(
        @XmlElement(true) val title: String? = null,
        @XmlElement(true) val dateCreated: String? = null,
    )

    @Serializable
    @XmlSerialName("body", "", "")
    class Body(
        @XmlElement(true) val outlines: List<Outline> = listOf(),
    )

    @Serializable
    @XmlSerialName("outline", "", "")
    class Outline(
        val text: String? = null,
        val type: String? = null,
        val xmlUrl: String? = null,
        val htmlUrl: String? = null,
        val title: String? = null,
        @XmlElement(true) val outlines: List<Outline> = listOf(),
    ) {
        constructor(text: String, type: String?, xmlUrl: String?, htmlUrl: String?) : this(text, type, xmlUrl, htmlUrl, null, listOf())
    }

    /** One feed entry of an OPML document, as the import selection shows it. */
    class OpmlElement {
        var text: String? = null
        var xmlUrl: String? = null
        var htmlUrl: String? = null
        var type: String? = null
    }

    private val xml = XML {
        indentString = "  "
        xmlDeclMode = XmlDeclMode.Charset
        defaultPolicy { ignoreUnknownChildren() }
    }

    /** Writes feeds as an OPML document. */
    class OpmlWriter {
        fun writeDocument(feeds: List<Feed>, writer: Writer) {
            val toOutline = CharacterReaderExternalSyntheticLambda6(1)
            val outlines = feeds.map { toOutline(it) as Outline }
            val date = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(Date())
            val opml = Opml(OPML_VERSION, Head(OPML_TITLE, date), Body(outlines))
            writer.write(xml.encodeToString(Opml.serializer(), opml))
            writer.flush()
            Logd(TAG, "writeDocument: ${outlines.size} feeds")
        }
    }

    /** Reads the feed entries of an OPML document. */
    class OpmlReader {
        fun readDocument(reader: Reader): List<OpmlElement> {
            val opml = xml.decodeFromString(Opml.serializer(), reader.readText())
            val elements = mutableListOf<OpmlElement>()
            fun collect(outlines: List<Outline>) {
                for (o in outlines) {
                    if (!o.xmlUrl.isNullOrBlank()) elements.add(OpmlElement().apply {
                        text = o.text ?: o.title
                        xmlUrl = o.xmlUrl
                        htmlUrl = o.htmlUrl
                        type = o.type
                    })
                    collect(o.outlines)
                }
            }
            collect(opml.body.outlines)
            Logd(TAG, "readDocument: ${elements.size} feeds")
            return elements
        }
    }
}
