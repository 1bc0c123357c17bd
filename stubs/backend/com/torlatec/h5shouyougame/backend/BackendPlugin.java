// Robolectric hook of the stand-in backend: starts it before each test's Application exists, so HttpCom points at it.
package com.torlatec.h5shouyougame.backend;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.BusUtils;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Found through META-INF/services; also resets the backend, so no test sees another's state. Each test
 * starts as a new process would: the tests of a sandbox share its statics, and the screens a test leaves
 * open are never destroyed, so their BusUtils registrations are dropped here (else a post reaches them).
 * OkGo's request log (the app sets it to BODY) is switched off, as the start command does. The download
 * library Aria keeps its state (record database, queues, listeners) in singletons, which are unmade here so
 * that the app's Aria.init starts it afresh, as on a new install: no test finds another's downloads. So is
 * FileProvider's cache of paths, which names the last test's folders.
 */
public class BackendPlugin implements TestEnvironmentLifecyclePlugin {
    private static final Logger OKGO_LOG = Logger.getLogger("OkGo");
    private static final String[] ARIA_SINGLETONS = {"core.AriaManager", "core.AriaConfig", "core.config.Configuration",
            "orm.DelegateWrapper", "orm.SqlHelper", "orm.DelegateManager", "core.event.EventMsgUtil", "core.queue.DTaskQueue",
            "core.queue.pool.DLoadSharePool", "core.scheduler.TaskSchedulers", "core.manager.ThreadTaskManager",
            "core.manager.TaskWrapperManager", "core.command.CommandManager"};

    @Override
    public void onSetupApplicationState() {
        OKGO_LOG.setLevel(Level.OFF);
        Backend.start();
        Backend.reset();
        forgetBusRegistrations();
        forgetAria();
        forgetFileProviderPaths();
    }

    private static void forgetFileProviderPaths() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the static Aria-typed fields of Aria's singleton classes to null. */
    private static void forgetAria() {
        try {
            for (String name : ARIA_SINGLETONS) {
                for (Field field : Class.forName("com.arialyy.aria." + name).getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                            && field.getType().getName().startsWith("com.arialyy.aria.")) {
                        field.setAccessible(true);
                        field.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
