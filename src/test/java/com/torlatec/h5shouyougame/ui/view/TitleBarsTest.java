/*
 * Robolectric tests of the title bar widgets and the tag strip, each built directly inside a fresh
 * BaseActivity. Taps go through click(), which idles the main looper, and listeners record into
 * heard. Closing is checked through isFinishing and navigation through the shadow's next started
 * activity.
 */
package com.torlatec.h5shouyougame.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.ui.view.label.GameLabel;
import com.torlatec.h5shouyougame.ui.view.label.LabelListView;
import com.torlatec.h5shouyougame.widget.ActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The title bars' back and switch actions, and the tag strip's taps. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarsTest {

    private Activity activity;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void backClosesTheScreenUnlessTheScreenReplacesIt() {
        // The default back action finishes the host activity.
        TtitleView title = new TtitleView(activity);
        activity.setContentView(title);
        click(title.findViewById(R.id.title_back));
        assertTrue(activity.isFinishing());

        // A second activity is used because the first one is already finishing.
        Activity other = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TtitleView replaced = new TtitleView(other);
        // setBack replaces the default, so the back tap reaches only the listener and the host
        // stays open.
        replaced.setBack(v -> heard.add("back"));
        click(replaced.findViewById(R.id.title_back));
        assertEquals(1, heard.size());
        assertFalse(other.isFinishing());
    }

    @Test
    public void theActionBarTellsItsListenerThenCloses() {
        ActionBar bar = new ActionBar(activity);
        // The listener is called with no parameters, and the bar then finishes the activity.
        bar.setmListener(params -> heard.add("back:" + params.length));
        click(bar.findViewById(R.id.id_layout));
        assertEquals("[back:0]", heard.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSwitchReportsOnlyAChangeOfKind() {
        BtnTtitleView title = new BtnTtitleView(activity);
        title.setActivity(activity);
        title.setListener(isSy -> heard.add(isSy ? "sy" : "h5"));
        // Trace: btn_sy reports nothing, the first btn_h5 reports "h5", and the repeat reports
        // nothing; SyOrH5View(true) resets the state, so the last btn_h5 reports again.
        click(title.findViewById(R.id.btn_sy));
        click(title.findViewById(R.id.btn_h5));
        click(title.findViewById(R.id.btn_h5));
        title.SyOrH5View(true);
        click(title.findViewById(R.id.btn_h5));
        assertEquals("[h5, h5]", heard.toString());
        click(title.findViewById(R.id.title_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHomeTitleOpensTheSearchScreen() {
        BtnTtitleView title = new BtnTtitleView(activity);
        // setActivityOnGame together with ShowDowm must hide the back button.
        title.setActivityOnGame(activity);
        title.ShowDowm();
        assertEquals(View.GONE, title.findViewById(R.id.title_back).getVisibility());
        click(title.findViewById(R.id.title_search));
        // The target is compared by class name, so the test does not depend on that class.
        assertEquals("com.torlatec.h5shouyougame.ui.activity.SearchActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTappedLabelGivesItsTextAndPosition() {
        LabelListView labels = new LabelListView(activity);
        // Each label gets a name and a background colour; the strip turns each one into a child
        // view, in list order.
        ArrayList<GameLabel> list = new ArrayList<>();
        for (String name : new String[]{"角色扮演", "卡牌"}) {
            GameLabel label = new GameLabel();
            label.name = name;
            label.backgroudColor = "#55ADF2";
            list.add(label);
        }
        labels.setData(list);
        // The listener receives the label's text and its index, so tapping child 1 gives "卡牌" + 1.
        labels.setOnClickListener((text, position) -> heard.add(text + position));
        click(labels.getChildAt(1));
        assertEquals("[卡牌1]", heard.toString());
        assertEquals("角色扮演", ((TextView) labels.getChildAt(0)).getText().toString());
        // Clear removes every child view.
        labels.Clear();
        assertEquals(0, labels.getChildCount());
    }

    private static void click(View view) {
        // Runs the tap, then idles the main looper so posted work is done before the asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
