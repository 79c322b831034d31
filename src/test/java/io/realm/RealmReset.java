package io.realm;

/**
 * Empties the in-memory Realm between tests, as a new process would find it.
 */
public final class RealmReset {
    public static void clear() {
        Realm.getDefaultInstance().tables.clear();
    }
}
