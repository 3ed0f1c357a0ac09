/*
 * Declares an empty internal generic class with one type parameter and no members.
 */
package io.github.zentelin.krdb.notifications.internal

internal class InitialListImpl<T>
