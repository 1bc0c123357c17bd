/*
 * Compound row that shows a label and an amount. The constructor looks up the two text views and
 * copies any non-empty styled-attribute text into them; after that, setMoney replaces only the
 * amount.
 */
package com.torlatec.h5shouyougame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseLinearLayout;
import com.torlatec.h5shouyougame.tools.Tools;

public class MoneyItemView extends BaseLinearLayout {
    private TextView id_earnView;
    private TextView id_earnMoneyView;

    public MoneyItemView(Context context) {
        this(context, null);
    }

    public MoneyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // These lookups run right after super, so they only find views if the base constructor
            // has already added the children.
            id_earnView = findViewById(R.id.id_earnView);
            id_earnMoneyView = findViewById(R.id.id_earnMoneyView);
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MoneyItemView);
            // Index 1 of the MoneyItemView styleable fills the label and index 0 fills the amount.
            // Null or empty values keep the layout's own text.
            CharSequence earn = arr.getText(1);
            if (!TextUtils.isEmpty(earn)) {
                id_earnView.setText(earn);
            }
            CharSequence money = arr.getText(0);
            if (!TextUtils.isEmpty(money)) {
                id_earnMoneyView.setText(money);
            }
            arr.recycle();

        } catch (Exception e) {
            // Any exception, such as a null view from a failed lookup, is logged and leaves the
            // row with its layout defaults.
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.money_item_view;
    }

    /**
     * 设置金额
     */
    public void setMoney(String money) {
        try {
            // Null or empty input is ignored, so the amount already shown stays.
            if (TextUtils.isEmpty(money)) {
                return;
            }
            id_earnMoneyView.setText(money);
        } catch (Exception e) {

        }
    }
}
