// Stand-in for Realm Java's RealmObject: the base class of the objects the in-memory Realm stores.
package io.realm;

public abstract class RealmObject {
}
