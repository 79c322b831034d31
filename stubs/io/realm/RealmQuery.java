// Stand-in for Realm Java's RealmQuery: filters the in-memory Realm's objects by their public fields.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, boolean value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(candidates);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        List<E> kept = new ArrayList<>();
        for (E object : candidates) {
            Object fieldValue;
            try {
                fieldValue = object.getClass().getField(fieldName).get(object);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'", e);
            }
            // A value of the wrong type for the field, such as a long against a String field, just
            // matches nothing in this stub, unlike Realm, which throws IllegalArgumentException.
            if (fieldValue instanceof Number && value instanceof Number
                    ? ((Number) fieldValue).longValue() == ((Number) value).longValue()
                    : Objects.equals(fieldValue, value)) {
                kept.add(object);
            }
        }
        return new RealmQuery<>(kept);
    }
}
