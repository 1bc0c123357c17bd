/*
 * Checks two base behaviours on small screens. First, a bus post tagged "CLOSE_JIFEN" makes a live
 * IntegrationTaskActivity finish. Second, a BaseFragment added while marked invisible builds its
 * view at once but calls lazyLoad only on its first visible hint. CountingFragment counts both
 * hooks for the second check.
 */
package com.torlatec.h5shouyougame.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.activity.IntegrationTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What every screen stands on: the first-visible load of fragments and the app's bus. */
@RunWith(RobolectricTestRunner.class)
public class UiBaseTest {

    @Test
    public void aPostedBusEventReachesARegisteredScreen() {
        IntegrationTaskActivity task = Robolectric.buildActivity(IntegrationTaskActivity.class).setup().get();
        assertFalse(task.isFinishing());
        BusUtils.post("CLOSE_JIFEN");
        // Idling runs whatever the post queued on the main looper before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isFinishing());
    }

    @Test
    public void aFragmentLoadsOnceWhenFirstShown() {
        FragmentActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CountingFragment hidden = new CountingFragment();
        hidden.setUserVisibleHint(false);//as a ViewPager does for a page that is not current
        // commitNow adds the fragment synchronously, so the counters can be read right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hidden).commitNow();
        assertEquals(1, hidden.views);
        assertEquals(0, hidden.loads);

        // The fragment is shown, hidden and shown again; a second visible hint must not load
        // again, so loads stays at 1.
        hidden.setUserVisibleHint(true);
        hidden.setUserVisibleHint(false);
        hidden.setUserVisibleHint(true);
        assertEquals(1, hidden.loads);
    }

    /** The smallest screen part: a layout, a view hook and a load counter. */
    public static class CountingFragment extends BaseFragment {
        int views;
        int loads;

        @Override
        protected int setContentView() {
            // Any layout serves here, since the counts are all the test reads.
            return R.layout.dialog_loading;
        }

        @Override
        protected void initView(View view) {
            views++;
        }

        @Override
        protected void lazyLoad() {
            loads++;
        }
    }
}
