/*
 * Declares an empty internal generic class with two type parameters and no members.
 */
package io.github.zentelin.krdb.notifications.internal

internal class UpdatedMapImpl<K, V>
