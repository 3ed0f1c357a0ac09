/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). Marker interfaces
 * the model classes implement: a RealmObject is stored on its own (keyed by its @PrimaryKey field),
 * an EmbeddedRealmObject only inside the object that holds it.
 */
package io.github.zentelin.krdb.types

import io.github.zentelin.krdb.Deleteable

interface BaseRealmObject : Deleteable

interface TypedRealmObject : BaseRealmObject

interface RealmObject : TypedRealmObject

interface EmbeddedRealmObject : TypedRealmObject
