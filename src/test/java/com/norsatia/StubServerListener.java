/*
 * Runs once per test run as a JUnit RunListener, before any test. It starts the stub server only
 * when no norsatia.server address was given, keeps any seed path the caller already set, and
 * stores the started server's address in that same property for later code to read.
 */
package com.norsatia;

import com.norsatia.stubserver.StubServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener (pom): before the first test, starts the backend replacement (stubs/server) on this machine
 * and points the app's server-address setting at it, as the start command does; the seed (organisations, channels,
 * hubs no app call creates) is src/test/resources/stub-seed.json.
 */
public class StubServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        if (System.getProperty("norsatia.server") == null) {
            if (System.getProperty("stubserver.seed") == null) System.setProperty("stubserver.seed", "src/test/resources/stub-seed.json");
            System.setProperty("norsatia.server", StubServer.start(0).address());
        }
    }
}
