/*
 * Report form with a note, a live character count, an optional contact field and up to three
 * pictures. Tapping a picture slot opens a dialog tagged with that slot. The dialog's reply
 * records the slot in mImageType and opens the album or the camera. A bitmap later passed to
 * setAddPictureView goes into the recorded slot. Submit checks that the note has at least 10
 * characters and builds a map with the note, the phone if given, and the set images as Base64. It
 * posts this to the add-book endpoint; on a non-empty response it shows the returned msg and
 * finishes the host activity.
 */
package com.torlatec.h5shouyougame.ui.fragment.infosecurityreport;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.interfaces.RequestCallBack;
import com.torlatec.h5shouyougame.tools.DialogTools;
import com.torlatec.h5shouyougame.tools.JsonConvertor;
import com.torlatec.h5shouyougame.tools.PictureTools;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.newwork.RequestTools;

import java.util.HashMap;
import java.util.Map;

public class ReleaseReportFragment extends BaseFragment {

    @BindView(R.id.id_editTextView)
    EditText mEditTextView;
    @BindView(R.id.id_wordNumberView)
    TextView mWordNumberView;
    @BindView(R.id.id_contactEditView)
    EditText mContactEditView;
    @BindView(R.id.id_addPictureOneView)
    ImageView mAddPictureOneView;
    @BindView(R.id.id_addPictureTwoView)
    ImageView mAddPictureTwoView;
    @BindView(R.id.id_addPictureThreeView)
    ImageView mAddPictureThreeView;
    @BindView(R.id.id_submitButton)
    TextView mSubmitButton;
    /**
     * Slot tag ("one", "two" or "three") from the latest dialog reply, read by setAddPictureView;
     * while it is null, pictures go to slot three.
     */
    private String mImageType;
    /**
     * Pictures kept for upload, one per slot; a null slot is left out of the request.
     */
    private Bitmap mOneBitmap, mTwoBitmap, mThreeBitmap;

    @Override
    protected int setContentView() {
        return R.layout.fragment_release_report_view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView when the view is torn down, so a recreated view
        // can register again.
        BusUtils.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initView(View rootView) {
        try {
            ButterKnife.bind(this, rootView);
            BusUtils.register(this);
            initData();
            initEvent();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    protected void initData() {
        try {
            Tools.getInstance().setClickAnimate(mSubmitButton, getActivity(), R.drawable.table_hot_new_bg);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    protected void initEvent() {
        try {
            mEditTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The count stays 0 for null or empty text; e.g. 37 characters show
                        // "37/200".
                        int editTextNumber = 0;
                        if (s != null) {
                            if (s.toString().length() > 0) {
                                editTextNumber = s.toString().length();
                            }
                        }
                        mWordNumberView.setText(editTextNumber + "/200");
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * All three picture slots and the submit button come through this one method, each identified
     * by its view id.
     */
    @OnClick({R.id.id_addPictureOneView, R.id.id_addPictureTwoView, R.id.id_addPictureThreeView, R.id.id_submitButton})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.id_addPictureOneView:
                    // The "one" tag passed here comes back as the first reply value, which is how
                    // showPictureOrAlbum knows the slot.
                    DialogTools.getInstance().showOpenPictureDialog(getActivity(), "one", new EventListener() {
                        @Override
                        public void listener(String... params) {
                            showPictureOrAlbum(params);
                        }
                    });
                    break;
                case R.id.id_addPictureTwoView:
                    DialogTools.getInstance().showOpenPictureDialog(getActivity(), "two", new EventListener() {
                        @Override
                        public void listener(String... params) {
                            showPictureOrAlbum(params);
                        }
                    });
                    break;
                case R.id.id_addPictureThreeView:
                    DialogTools.getInstance().showOpenPictureDialog(getActivity(), "three", new EventListener() {
                        @Override
                        public void listener(String... params) {
                            showPictureOrAlbum(params);
                        }
                    });
                    break;
                case R.id.id_submitButton:
                    requestReportDo();
                    break;
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * params[0] is the slot tag; params[1] equal to "change" opens the album and any other value
     * opens the camera, e.g. ("two", "change") picks from the album for slot two. Replies with
     * fewer than two values are ignored.
     */
    private void showPictureOrAlbum(String... params) {
        try {
            if (params != null) {
                if (params.length > 1) {
                    mImageType = params[0];
                    if (params[1].equals("change")) {
                        PictureTools.getInstance().showOpenAlbum(getActivity());
                    } else {
                        PictureTools.getInstance().showPhotogragh(getActivity());
                    }
                }
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Puts a picked or taken picture into the slot recorded in mImageType, both on screen and for
     * upload; any tag other than "one" or "two", including null, fills slot three.
     */
    public void setAddPictureView(Bitmap addPictureView) {
        try {
            if ("one".equals(mImageType)) {
                mAddPictureOneView.setImageBitmap(addPictureView);
                mOneBitmap = addPictureView;
            } else if ("two".equals(mImageType)) {
                mAddPictureTwoView.setImageBitmap(addPictureView);
                mTwoBitmap = addPictureView;
            } else {
                mAddPictureThreeView.setImageBitmap(addPictureView);
                mThreeBitmap = addPictureView;
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    private void requestReportDo() {
        try {
            String editText = mEditTextView.getText().toString();
            // Notes shorter than 10 characters are rejected with a toast and nothing is sent, e.g.
            // 9 characters are blocked and 10 pass.
            if (Tools.getInstance().isEmpty(editText) || editText.length() < 10) {
                Tools.getInstance().myToast(getActivity(), "反馈内容字数不足", true);
                return;
            }
            String contactEdit = mContactEditView.getText().toString();
            Map<String, Object> map = new HashMap<>();
            map.put("note", editText);
            // The contact goes out as "phone" only when the field is not empty.
            if (!Tools.getInstance().isEmpty(contactEdit)) {
                map.put("phone", contactEdit);
            }
            // Each image key matches its slot number, and only slots holding a bitmap are encoded
            // and sent.
            if (mOneBitmap != null) {
                map.put("image1", Tools.getInstance().bitmapToBase64(mOneBitmap));
            }
            if (mTwoBitmap != null) {
                map.put("image2", Tools.getInstance().bitmapToBase64(mTwoBitmap));
            }
            if (mThreeBitmap != null) {
                map.put("image3", Tools.getInstance().bitmapToBase64(mThreeBitmap));
            }
            RequestTools.getInstance().requestDo(getActivity(), HttpCom.API_BOOK_ADDBOOK, map, new RequestCallBack() {
                @Override
                public void callback(String result) {
                    try {
                        // An empty response leaves the form open with no message; any non-empty
                        // response closes the activity, even when msg is empty.
                        if (!Tools.getInstance().isEmpty(result)) {
                            Map<String, Object> map = JsonConvertor.getMap(result);
                            String info = Tools.getInstance().getString(map.get("msg"));
                            if (!Tools.getInstance().isEmpty(info)) {
                                Tools.getInstance().myToast(getActivity(), info, true);
                            }
                            getActivity().finish();
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }
}
