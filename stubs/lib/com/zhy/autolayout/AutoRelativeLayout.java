// Stand-in for AutoLayout's com.zhy.autolayout.AutoRelativeLayout (not served): a plain RelativeLayout; sizes are not rescaled to the screen.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
