/*
 * Runs the app's launch test as a standalone program. It picks the screenshot path from the first
 * argument or a default, starts a stub server, and publishes that server's address as a system
 * property. It then runs LaunchScreen through JUnit, prints every failure trace, stops the server,
 * and exits with 0 on success or 1 otherwise.
 */
package com.norsatia.start;

import com.norsatia.stubserver.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): starts the backend replacement (stubs/server) on this machine, points the app's
 * server-address setting at it, then starts the app under Robolectric the way Android does (LaunchScreen).
 * usage: Start [screenshot.png]
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty(LaunchScreen.SCREENSHOT, args.length > 0 ? args[0] : "target/start-screen.png");
        StubServer server = StubServer.start(0);
        System.setProperty("norsatia.server", server.address()); // the setting com.norsatia.api.ServerAddress reads
        System.out.println("Stub servers on " + server.address());
        // Both system properties are already set here, so the test run reads them from its very
        // first step.
        Result result = JUnitCore.runClasses(LaunchScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
