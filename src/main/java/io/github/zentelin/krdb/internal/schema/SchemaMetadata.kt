/*
 * Looks up class metadata by name or by index; getOrThrow turns a missing name into an
 * IllegalStateException.
 */
package io.github.zentelin.krdb.internal.schema

internal interface SchemaMetadata {
    operator fun get(className: String): ClassMetadata?
    operator fun get(index: Long): ClassMetadata?

    fun getOrThrow(className: String): ClassMetadata {
        return this[className] ?: error("Schema does not contain a class named '$className'")
    }
}
