package com.torlatec.h5shouyougame.run;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command (mvn -q test-compile exec:java): runs ScreenDump under Robolectric via JUnitCore. */
public final class Main {
    /** OkGo's request log (the app sets it to BODY) would run through the screen's lines. */
    private static final Logger OKGO_LOG = Logger.getLogger("OkGo");

    private Main() {
    }

    public static void main(String[] args) {
        // the setting Surefire passes in argLine; Robolectric 4.18.1 needs it
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        OKGO_LOG.setLevel(Level.OFF);
        Result result = new JUnitCore().run(ScreenDump.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves non-daemon threads behind: without exit, exec:java waits for them forever
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
