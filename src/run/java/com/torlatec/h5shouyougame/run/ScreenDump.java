package com.torlatec.h5shouyougame.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlatec.h5shouyougame.Screens;
import com.torlatec.h5shouyougame.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Not a test (its name matches no Surefire pattern): plays the host for the start command. With the
 * stand-in backend running, it launches the launcher WelcomeActivity, prints its screen, follows it to
 * MainActivity and prints that screen once loaded. While WelcomeActivity is not in the build it starts
 * only the Application and prints what the Application set from APP_INIT.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenDump {
    private static final String APP = "com.torlatec.h5shouyougame.";

    @Test
    public void launchAndPrint() throws Exception {
        System.out.println("stand-in backend at " + Backend.start());
        Class<? extends Activity> welcome;
        try {
            welcome = Class.forName(APP + "ui.activity.WelcomeActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            printApplication();
            return;
        }
        // the user allows the permissions the launcher asks for; the host reports the disk's free space
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Screens.diskSpace();
        Activity activity = Robolectric.buildActivity(welcome).setup().get();
        run(1000);
        print(activity);
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            run(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("(the launcher opened no other screen within 15 s)");
            return;
        }
        Class<? extends Activity> main = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(main, next).setup().get();
        run(3000);
        print(shown);
    }

    /** The fallback: the Application has started (Robolectric creates it) and asked APP_INIT. */
    private void printApplication() throws Exception {
        Class<?> utils = Class.forName(APP + "tools.MCUtils");
        try {
            Backend.await(() -> !String.valueOf(field(utils, "QQ")).isEmpty());
        } catch (AssertionError e) {
            System.out.println("(no answer to APP_INIT within 10 s)");
        }
        System.out.println("=== " + RuntimeEnvironment.getApplication().getClass().getName() + " set from APP_INIT ===");
        for (String name : new String[] {"SMALL_ACCOUNT_IS_OPEN", "SMALL_ACCOUNT_URL", "APP_COPYRIGHT", "gameType", "QQ"}) {
            System.out.println("MCUtils." + name + " = " + field(utils, name));
        }
        System.out.println("=== end ===");
    }

    private static Object field(Class<?> type, String name) {
        try {
            return type.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app work for the given time: its timers, http replies and posted messages. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("=== screen of ").append(activity.getClass().getName())
                .append(" (title: ").append(activity.getTitle()).append(") ===\n");
        dump(activity.getWindow().getDecorView(), out);
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("(toast) ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        out.append("=== end of screen ===");
        System.out.println(out);
    }

    /** Prints the visible texts and hints, skipping views outside the screen (other pager pages). */
    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String label = view.getClass().getSimpleName();
            if (tv.getText().length() > 0) {
                out.append(label).append(": ").append(tv.getText()).append('\n');
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                out.append(label).append(" (hint): ").append(tv.getHint()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }
}
