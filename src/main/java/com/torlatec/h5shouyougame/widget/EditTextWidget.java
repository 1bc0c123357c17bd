/*
 * Input row built around an EditText, with a clear icon, a password show/hide eye, an optional
 * right-side text and a scan icon, all configured from XML attributes. Text changes are trimmed
 * and passed to the EventListener. The clear icon's visibility follows both the text content and
 * focus. A Timer-based countdown posts one message per second to a Handler created with the
 * widget, counting down from mCount and stopping at zero.
 */
package com.torlatec.h5shouyougame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseLinearLayout;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.tools.Tools;

import java.util.Timer;
import java.util.TimerTask;

public class EditTextWidget extends BaseLinearLayout implements TextWatcher, View.OnFocusChangeListener {

    private EditText mEditText;
    private ImageView mDeleteEditImg, mEyeEditImg,mScanCodeImg;
    private TextView mFindBackPs;
    private EventListener mListener;

    public void setmListener(EventListener mListener) {
        this.mListener = mListener;
    }

    public EditTextWidget(@NonNull Context context) {
        this(context, null);
    }

    public EditTextWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            mEditText = findViewById(R.id.id_editText);
            mFindBackPs = findViewById(R.id.id_findBackPs);
            mScanCodeImg = findViewById(R.id.id_scanCodeImg);
            mDeleteEditImg = findViewById(R.id.id_deleteEditImg);
            mEyeEditImg = findViewById(R.id.id_eyeEditImg);

            // From the EditTextWidget styleable, index 2 gives the hint and 1 the right text,
            // while the booleans at 5 and 4 reveal the right text and the scan icon; missing
            // attributes keep the layout defaults.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextWidget);
            CharSequence cs = ta.getText(2);
            if (!TextUtils.isEmpty(cs))
                mEditText.setHint(cs);
            if (ta.getBoolean(5, false)) {
                mFindBackPs.setVisibility(View.VISIBLE);
            }

            cs = ta.getText(1);
            if (!TextUtils.isEmpty(cs))
                mFindBackPs.setText(cs);

            if (ta.getBoolean(4, false)) {
                mScanCodeImg.setVisibility(View.VISIBLE);
            }
            ta.recycle();

            // Countdown state starts here; startCount sets the count again for each countdown.
            isCancel = false;
            mCount = 60;
            // This widget handles its own child clicks in onClick.
            mFindBackPs.setOnClickListener(this);
            mScanCodeImg.setOnClickListener(this);
            mDeleteEditImg.setOnClickListener(this);
            mEyeEditImg.setOnClickListener(this);
            mEditText.addTextChangedListener(this);
            mEditText.setOnFocusChangeListener(this);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Null or empty values are ignored, so this cannot clear the field; the cursor is placed after
     * the new text.
     */
    public void setEditValue(String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                mEditText.setText(value);
                mEditText.setSelection(value.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the untrimmed text, or an empty string if reading it fails.
     */
    public String getEditValue() {
        try {
            return mEditText.getText().toString();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);

        }
        return "";
    }

    public void setEditInputType(int type) {
        try {
            getEditText().setInputType(type);
            // The eye icon is shown only for exactly text plus the password variation; other
            // types, including plain text, hide it.
            if (getEditText().getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                mEyeEditImg.setVisibility(VISIBLE);
            } else {
                mEyeEditImg.setVisibility(GONE);
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    public void showRightView(boolean isShow) {
        try {
            if (isShow) {
                mFindBackPs.setVisibility(VISIBLE);
            } else {
                mFindBackPs.setVisibility(GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.id_findBackPs:
                break;
            case R.id.id_deleteEditImg:
                // Clearing the text triggers afterTextChanged, which reports an empty string to
                // the listener.
                mEditText.setText("");
                break;
            case R.id.id_eyeEditImg:
                try {
                    // Any type other than plain TYPE_CLASS_TEXT is treated as hidden and switched
                    // to visible text, and plain text is switched back to a password field.
                    // Example: after setEditInputType with the password type, the first tap shows
                    // the characters and the second hides them again.
                    if (mEditText.getInputType() != InputType.TYPE_CLASS_TEXT) {
                        mEyeEditImg.setImageResource(R.mipmap.edit_eye_icon);
                        getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        mEyeEditImg.setImageResource(R.mipmap.edit_eye_close_icon);
                        getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    // Puts the cursor back at the end of the text after the input type changes.
                    getEditText().setSelection(getEditText().getText().toString().length());
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
                break;
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.eidttext_widget;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // The trimmed text is sent only when a listener is set.
            if (s != null && mListener != null) {
                String text = s.toString();
                mListener.listener(text.trim());
            }
            // Passes true regardless of focus, so typing shows the clear icon whenever the
            // text is not empty.
            updateEyeOrDelete(true);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // Losing focus hides the clear icon; gaining focus shows it if there is text.
            updateEyeOrDelete(hasFocus);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Countdown state shared by startCount's TimerTask, which runs on the Timer thread, and the
     * handler.
     */
    private boolean isCancel;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private int mCount;

    /**
     * Example with mCount 3: the ticks at 0 s, 1 s and 2 s post 3, 2 and 1, and the tick at 3 s
     * posts a message with no value and cancels the timer.
     */
    public final void startCount(int... seconds) {
        // Cancelling first keeps only one timer running when this is called again.
        timerCancel();
        mCount = seconds != null && seconds.length > 0 ? seconds[0] : 60;
        mTimer = new Timer();
        mTimerTask = new TimerTask() {

            @Override
            public void run() {
                try {
                    // Message.obtain takes a pooled Message rather than allocating a new one each
                    // second.
                    Message msg = Message.obtain();
                    msg.what = 0;
                    if (mCount > 0) {
                        msg.obj = mCount;
                    } else {
                        mTimer.cancel();
                    }
                    // The task runs on the Timer's own thread, so the value is handed to the
                    // handler to be processed on the thread that created it.
                    handler.sendMessage(msg);
                    mCount--;
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);

                }
            }
        };
        // The first tick fires immediately, then once every 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * With no timer running this does nothing; the field is nulled so that the next start creates
     * a fresh Timer.
     */
    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        timerCancel();
        super.onDetachedFromWindow();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // the final message of a countdown carries no value
            if (msg.obj != null) {
                String smg = msg.obj.toString();
            }
        }
    };

    /**
     * The clear icon appears only when the field has text and isShow is true; otherwise it is
     * hidden.
     */
    private void updateEyeOrDelete(boolean isShow) {
        try {
            if (!TextUtils.isEmpty(mEditText.getText().toString()) && isShow) {
                mDeleteEditImg.setVisibility(VISIBLE);
            } else {
                mDeleteEditImg.setVisibility(GONE);
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);

        }
    }
}
