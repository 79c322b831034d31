package com.obnolia.ja79ds;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;

/**
 * Robolectric's runner, with the server stand-in started before the app's Application makes its
 * first requests. The runner lives outside the test sandbox, and so does the server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            BackendServer.start();
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }
}
