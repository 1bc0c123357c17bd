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
import com.torlatec.h5shouyougame.ui.activity.WelcomeActivity;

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
 * MainActivity and prints that screen once loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenDump {
    @Test
    public void launchAndPrint() throws Exception {
        System.out.println("stand-in backend at " + Backend.start());
        // the user allows the permissions the launcher asks for; the host reports the disk's free space
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Screens.diskSpace();
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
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
