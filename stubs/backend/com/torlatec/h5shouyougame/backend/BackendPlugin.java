// Robolectric hook of the stand-in backend: starts it before each test's Application exists, so HttpCom points at it.
package com.torlatec.h5shouyougame.backend;

import com.blankj.utilcode.util.BusUtils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Found through META-INF/services; also resets the backend, so no test sees another's state. Each test
 * starts as a new process would: the tests of a sandbox share its statics, and the screens a test leaves
 * open are never destroyed, so their BusUtils registrations are dropped here (else a post reaches them).
 * OkGo's request log (the app sets it to BODY) is switched off, as the start command does.
 */
public class BackendPlugin implements TestEnvironmentLifecyclePlugin {
    private static final Logger OKGO_LOG = Logger.getLogger("OkGo");

    @Override
    public void onSetupApplicationState() {
        OKGO_LOG.setLevel(Level.OFF);
        Backend.start();
        Backend.reset();
        forgetBusRegistrations();
    }

    /** Empties BusUtils' registered objects and sticky events; the tag-to-method table (AppBus's) stays. */
    private static void forgetBusRegistrations() {
        try {
            Method instance = BusUtils.class.getDeclaredMethod("getInstance");
            instance.setAccessible(true);
            Object bus = instance.invoke(null);
            for (String name : new String[]{"mClassName_BusesMap", "mClassName_Tag_Arg4StickyMap"}) {
                Field field = BusUtils.class.getDeclaredField(name);
                field.setAccessible(true);
                ((Map<?, ?>) field.get(bus)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
