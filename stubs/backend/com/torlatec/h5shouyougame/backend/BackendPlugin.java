// Robolectric hook of the stand-in backend: starts it before each test's Application exists, so HttpCom points at it.
package com.torlatec.h5shouyougame.backend;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** Found through META-INF/services; also resets the backend, so no test sees another's state. */
public class BackendPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Backend.start();
        Backend.reset();
    }
}
