/*
 * Lifecycle contract for presenters, with paired start and stop.
 */
package com.obnolia.ja79ds.base;

public interface BasePresenter {

    void start();

    void stop();
}
