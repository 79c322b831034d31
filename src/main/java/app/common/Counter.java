/*
 * Mutable int counter that starts at 1; increment adds one, reset returns it to 1, and isDefault
 * tests for 1.
 */
package app.common;

public class Counter {
    public int value;

    public Counter() {
        value = 1;
    }

    public int getValue() {
        return value;
    }

    public boolean isDefault() {
        return value == 1;
    }

    public void increment() {
        value++;
    }

    public void reset() {
        value = 1;
    }
}
