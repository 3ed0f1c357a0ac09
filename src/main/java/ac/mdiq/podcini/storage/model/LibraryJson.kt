/*
 * The JSON format the library stores its small values in (filters, browse preferences, tag
 * values, lyrics, checkpoints): unknown keys ignored so older and newer values still load,
 * defaults not written.
 */
package ac.mdiq.podcini.storage.model

import kotlinx.serialization.json.Json

val libraryJson: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = false
    explicitNulls = false
}
