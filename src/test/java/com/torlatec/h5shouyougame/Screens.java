package com.torlatec.h5shouyougame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.ui.activity.RegisterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;

/** What a user does on a screen in a test: click, read, sign up, wait for the next screen. */
public final class Screens {
    private Screens() {
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Lays the views out as a screen would, then looks for a shown text view holding the text. */
    public static boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text) != null;
    }

    /** The shown view holding the text (of those laid out), or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (the list's child) that shows the text, or null. */
    public static View row(View list, String text) {
        View view = shows(list, text) ? find(list, text) : null;
        while (view != null && view.getParent() != list) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * Drags a refresh layout as a finger does, by dy pixels (down, dy > 0: refresh; up, dy < 0:
     * load more), lets it go and runs the main looper.
     */
    public static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        int[] ys = {0, dy / 4, dy / 2, dy};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, 100, 400 + ys[i], 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs up a plain account through the register screen, which signs the device in. */
    public static void signUp(String account, String password) {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register.findViewById(R.id.btn_average_register));
        ((EditText) register.findViewById(R.id.edit_account)).setText(account);
        ((EditText) register.findViewById(R.id.edit_general_pass)).setText(password);
        ((EditText) register.findViewById(R.id.edit_again_pass)).setText(password);
        click(register.findViewById(R.id.btn_register));
        Backend.await(register::isFinishing);
    }

    /**
     * Lets time pass (the main looper's clock too, for delayed messages) until the activity starts
     * the given screen, and returns that start; others started before it are skipped. Fails after 15 s.
     */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> screen) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started within 15 s");
    }

    /** The system back key, pressed once and let go. */
    public static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address a web page view (the X5 one, here backed by the system's) was last told to load. */
    public static String loadedUrl(View page) {
        return shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page).getView()).getLastLoadedUrl();
    }

    /**
     * The host's part: the disk's figures for the app's files. Robolectric's StatFs reports no space
     * unless told, and the download library checks the free space before each download.
     */
    public static void diskSpace() {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        ShadowStatFs.registerStats(dir, (int) Math.min(Integer.MAX_VALUE, dir.getTotalSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) Math.min(Integer.MAX_VALUE, dir.getFreeSpace() / ShadowStatFs.BLOCK_SIZE),
                (int) Math.min(Integer.MAX_VALUE, dir.getUsableSpace() / ShadowStatFs.BLOCK_SIZE));
    }
}
