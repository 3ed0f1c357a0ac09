/*
 * Puts two unrelated actions behind one no-argument lambda, chosen by a byte tag. Both operands
 * are untyped and are cast only at call time, so a mismatched tag and operand fail with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryJson

import androidx.compose.runtime.mutableStateOf

import kotlinx.serialization.builtins.ListSerializer

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

import kotlin.jvm.internal.Ref

// Kind 0 builds the initial serialized navigation stack; any other kind forwards HTTP/2 settings to the connection listener.
private class LibraryBrowseAction(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0.toByte()) {
        val route = first as String?
        val preferences = second as LibraryBrowsePreferences
        // The stack starts with one destination: the route, or the preferences' start destination
        // when the route is null.
        mutableStateOf(libraryJson.encodeToString(ListSerializer(LibraryDestination.serializer()), listOf(LibraryDestination(route ?: preferences.start)))) } else {
        val connection = first as Http2Connection
        val settingsRef = second as Ref.ObjectRef<*>
        // The settings are read from the ref when invoked, not when constructed, so a later
        // assignment to element is the one forwarded.
        connection.listener.onSettings(connection, settingsRef.element as Settings)
        Unit
    }
}
