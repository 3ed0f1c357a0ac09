/*
 * Adds a suspend extension to Ksoup that sends an HTTP GET with an OkHttp-backed Ktor client, lets
 * the caller configure the request, and parses the response body into a Document.
 */
package com.fleeksoft.ksoup.network

import com.fleeksoft.ksoup.Ksoup
import com.fleeksoft.ksoup.helper.DataUtil
import com.fleeksoft.ksoup.io.internal.ControllableInputStream
import com.fleeksoft.ksoup.io.internal.SimpleBufferedInput
import com.fleeksoft.ksoup.nodes.Document
import com.fleeksoft.ksoup.parser.Parser
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get

suspend fun Ksoup.parseGetRequest(
    url: String,
    parser: Parser = Parser.htmlParser(),
    httpRequestBuilder: HttpRequestBuilder.() -> Unit,
): Document {
    // A new client is built for each call and never shared.
    val client: HttpClient = HttpClient(OkHttp)
    val response = try {
        client.get(url) {
            httpRequestBuilder()
        }
    } catch (e: Throwable) {
        client.close()
        throw e
    }
    // The request's URL is passed to both charset detection and parsing as the document's
    // location.
    val requestUrl = response.call.request.url.toString()
    val inputStream = response.asInputStream()
    client.close()
    // wrap the body so the charset can be detected before parsing
    val stream = inputStream as? ControllableInputStream
        ?: ControllableInputStream(SimpleBufferedInput(inputStream))
    // The finally block closes the wrapped stream whether parsing succeeds or throws.
    try {
        return DataUtil.parseInputStream(DataUtil.detectCharset(stream, requestUrl, parser), requestUrl, parser)
    } finally {
        stream.close()
    }
}
