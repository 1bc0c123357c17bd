// Stand-in for the development kit's com.mc.developmentkit.views.SpringView (not served): a plain frame around its content; the callers use it as a view type only.
package com.mc.developmentkit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
