/*
 * Binds BaseLabelListView to GameLabel by supplying the four accessors the base class declares,
 * each returning the matching public GameLabel field unchanged, so a null field reaches the base
 * as null.
 */
package com.torlatec.h5shouyougame.ui.view.label;

import android.content.Context;
import android.util.AttributeSet;

public class LabelListView extends BaseLabelListView<GameLabel> {
    public LabelListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both shorter constructors chain here and on to the three-argument one, passing null
     * attributes and default style 0.
     */
    public LabelListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelListView(Context context) {
        this(context, null);
    }

    @Override
    public String getLabelName(GameLabel label) {
        return label.name;
    }

    @Override
    public String getTextColor(GameLabel label) {
        return label.textColor;
    }


    @Override
    public String getBackgroundColor(GameLabel label) {
        return label.backgroudColor;
    }

    @Override
    public String getStrokeColor(GameLabel label) {
        return label.strokeColor;
    }
}
