/*
 * Offers two static string helpers. One joins a prefix and a detail and passes the result to
 * AppDiagnostics along with the tag, source and error. The other starts a StringBuilder for the
 * caller to extend.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.utils.AppDiagnostics
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

class MainActivityProcFlowEventsExternalSyntheticOutline0 {
    companion object {
        @JvmStatic
        fun record(prefix: String, detail: String?, tag: String, source: String, error: Throwable?) {
            // A null detail is appended as the text "null".
            AppDiagnostics.record(tag, source, StringBuilder(prefix).append(detail).toString(), error)
        }

        @JvmStatic
        fun buildMessage(prefix: String, marker: TypeConstructorMarker?, suffix: String?): StringBuilder {
            // The builder is returned unfinished so the caller can keep appending to it. A null
            // marker or suffix is appended as "null".
            return StringBuilder(prefix).append(marker).append(suffix)
        }
    }
}
