/*
 * Game search screen that combines three sources: a hot-search label list, a locally stored search
 * history, and paged results fetched from the server. Typing restarts an 800 ms timer on handler,
 * so only a pause in typing runs getData. The keyboard search action, pull to refresh and load
 * more call getData directly after setting page p. getData clears the shared result list on page 1
 * and appends later pages. A history row chosen through the SEARCH_HISTORY bus tag starts a
 * search, while a hot label opens game detail. The start, result and no-data views are switched by
 * visibility.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.SearchGameRecyAdapter;
import com.torlatec.h5shouyougame.adapter.SearchHistoryRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.HotSreachBean;
import com.torlatec.h5shouyougame.bean.SreachGameBean;
import com.torlatec.h5shouyougame.db.DBSreachRecord;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.view.label.GameLabel;
import com.torlatec.h5shouyougame.ui.view.label.LabelListView;

import java.util.ArrayList;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {

  private static final String TAG = "SearchActivity";
  @BindView(R.id.search_edit)
  EditText searchEdit;
  @BindView(R.id.btn_cancel)
  TextView btnCancel;
  @BindView(R.id.search_history_recy)
  RecyclerView searchHistoryRecy;
  @BindView(R.id.btn_delete)
  RelativeLayout btnDelete;
  @BindView(R.id.recy_search)
  RecyclerView recySearch;
  @BindView(R.id.SmartRefresh)
  SmartRefreshLayout SmartRefresh;
  @BindView(R.id.search_layout)
  RelativeLayout searchLayout;
  @BindView(R.id.btn_back)
  RelativeLayout btnBack;
  @BindView(R.id.tv_no_data)
  TextView tvNoData;
  @BindView(R.id.layout_nodata)
  RelativeLayout layoutNodata;
  @BindView(R.id.game_label)
  LabelListView gameLabel;//标签布局
  @BindView(R.id.start_layout)
  LinearLayout startLayout;//进入时的布局


  private SearchHistoryRecyAdapter searchHistoryRecyAdapter;
  private SearchGameRecyAdapter searchGameRecyAdapter;//搜索游戏适配器

  private ArrayList<DBSreachRecord> sreachRecords;//搜索记录

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Any failure during setup is only logged, so the screen can stay partly set up rather than
    // crash.
    try {
      setContentView(R.layout.act_sreach);
      ButterKnife.bind(this);
      // Lets SearchGame receive SEARCH_HISTORY events; this is undone in onDestroy.
      BusUtils.register(this);
      tvNoData.setText("~空空如也~");
      // Initial state before any query: the start layout is shown, and the results and no-data
      // views are hidden.
      startLayout.setVisibility(View.VISIBLE);
      SmartRefresh.setVisibility(View.GONE);
      layoutNodata.setVisibility(View.GONE);
      initView();
      getHotSreach();
    } catch (Exception e) {
      Tools.getInstance().printLog(e);
    }
  }

  /**
   * Requests the first page of at most eight hot games with fixed parameters and turns each game
   * into a grey label.
   */
  private void getHotSreach() {
    OkGo.<McResponse<ArrayList<HotSreachBean>>>post(HttpCom.GAME_HOT_SREACH)
        .tag(this)
        .params("rec_status", "2")
        .params("sdk_version", "1")
        .params("limit", "8")
        .params("p", "1")
        .execute(new JsonCallback<McResponse<ArrayList<HotSreachBean>>>() {
          @Override
          public void onSuccess(Response<McResponse<ArrayList<HotSreachBean>>> response) {
            try {
              ArrayList<HotSreachBean> data = response.body().data;
              // Null or empty data leaves the label view untouched.
              if (null != data && data.size() > 0) {
                ArrayList<GameLabel> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                  HotSreachBean bean = data.get(i);
                  GameLabel label = new GameLabel();
                  label.name = bean.getGame_name();
                  label.textColor = "#999999";
                  label.backgroudColor = "#EDEDED";
                  list.add(label);
                }
                gameLabel.setSize(13);
                gameLabel.setSearch(true);
                gameLabel.setData(list);
                // A label tap does not search. It saves the game name to history, refreshes the
                // history list and opens GameDetActivity with the game id. position indexes the
                // captured data, which is the list the labels were built from, in the same order.
                gameLabel.setOnClickListener((title, position) -> {
                  try {
                    HotSreachBean bean = data.get(position);
                    DBSreachRecord sreachRecord = new DBSreachRecord();
                    sreachRecord.name = bean.getGame_name();
                    sreachRecord.sreachTime = System.currentTimeMillis();
                    SQLiteDbHelper.addSreachRecord(sreachRecord);//添加到历史搜索
                    UpDataHistory();
                    Intent intentDetail = new Intent(SearchActivity.this, GameDetActivity.class);
                    intentDetail.putExtra("game_id", bean.getId());
                    startActivity(intentDetail);
                  } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                  }
                });
              }
            } catch (Exception e) {
              Tools.getInstance().printLog(e);
            }
          }

          @Override
          public void onError(Response<McResponse<ArrayList<HotSreachBean>>> response) {
            // The failure is logged only when an exception is attached, and the screen is left as
            // it was.
            if (null != response.getException()) {
              MCLog.e("获取热门搜索失败", MCUtils.getErrorString(response));
            }
          }
        });

  }

  private void initView() {
    try {
      //搜索框内容变化监听
      searchEdit.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          // An emptied box returns the screen to the start layout and hides the clear button.
          if (s.toString().equals("")) {
            handler.removeMessages(0);
            btnCancel.setVisibility(View.INVISIBLE);
            SmartRefresh.setVisibility(View.GONE);
            layoutNodata.setVisibility(View.GONE);
            startLayout.setVisibility(View.VISIBLE);
          } else {
            btnCancel.setVisibility(View.VISIBLE);
            // Non-empty text schedules a delayed search instead of searching on each keystroke.
            IsSreachOk();
          }
        }
      });
      //搜索点击事件
      searchEdit.setOnEditorActionListener((v, actionId, event) -> {
        // Only the search action is consumed. Other actions return false so the default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // A new query restarts at page 1, which also makes getData drop earlier results.
          p = 1;
          // Blank input is not saved to history, but getData is still called and shows its prompt.
          if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            DBSreachRecord sreachRecord = new DBSreachRecord();
            sreachRecord.name = searchEdit.getText().toString().trim();
            sreachRecord.sreachTime = System.currentTimeMillis();
            SQLiteDbHelper.addSreachRecord(sreachRecord);//添加到历史搜索
            UpDataHistory();
          }
          handler.removeMessages(0);
          getData(null);
          KeyboardUtils.hideSoftInput(this);
          return true;
        }
        return false;
      });

      // 下拉刷新
      MaterialHeader header = new MaterialHeader(this);
      ClassicsFooter footer = new ClassicsFooter(this);
      SmartRefresh.setRefreshHeader(header);
      SmartRefresh.setRefreshFooter(footer);
      SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
          p = 1;
          getData(null);
        }
      });
      SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
          // Load more asks for the next page with the same key, and the results are appended to
          // list.
          p = p + 1;
          getData(null);
        }
      });

      //游戏适配器
      searchGameRecyAdapter = new SearchGameRecyAdapter(list, this);
      recySearch.setAdapter(searchGameRecyAdapter);
      //历史搜索记录适配器
      sreachRecords = SQLiteDbHelper.getSreachRecords();
      searchHistoryRecyAdapter = new SearchHistoryRecyAdapter(sreachRecords, this);
      searchHistoryRecy.setAdapter(searchHistoryRecyAdapter);
      // Sets searchLayout visibility from the stored records.
      UpDataHistory();
    } catch (Exception e) {
      Tools.getInstance().printLog(e);
    }
  }

  /**
   * Time of the last keystroke. It is only ever compared with 0, so after the first keystroke
   * every call takes the remove-and-resend path.
   */
  long lastTime;

  /**
   * Debounce: each call removes any pending message 0 and posts a new one 800 ms ahead. For
   * example, typing three letters 200 ms apart produces a single search, 800 ms after the third
   * letter.
   */
  private void IsSreachOk() {
    if (lastTime == 0) {
      handler.sendEmptyMessageDelayed(0, 800);
    } else {
      handler.removeMessages(0);
      handler.sendEmptyMessageDelayed(0, 800);
    }
    lastTime = System.currentTimeMillis();
  }

  @SuppressLint("HandlerLeak")
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Uses the box text as it is when the timer fires, not when the timer was posted.
      getData(null);
    }
  };

  /**
   * 更新历史搜索记录
   */
  public void UpDataHistory() {
    // Replaces sreachRecords, the list SearchGame indexes into, so the index it receives has to
    // match this latest load.
    sreachRecords = SQLiteDbHelper.getSreachRecords();
    searchHistoryRecyAdapter.setData(sreachRecords);
    // The whole history section is hidden when there are no records.
    if (sreachRecords.size() == 0) {
      searchLayout.setVisibility(View.GONE);
    } else {
      searchLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Page number sent as p, starting at 1; the value 1 means a fresh search whose results replace
   * the old ones.
   */
  private int p = 1;
  /**
   * Last keyword read from the box. Load more reuses it because refresh and load more pass no
   * explicit keyword.
   */
  private String key;
  ArrayList<SreachGameBean> list = new ArrayList<>();

  /**
   * 获取数据
   *
   * @param SreachStr 搜索关键字，为空时使用输入框内容
   */
  private void getData(String SreachStr) {


    // With an explicit keyword the box is not read and key keeps its previous value. An empty box
    // aborts with a prompt before any request is sent.
    if (TextUtils.isEmpty(SreachStr)) {
      key = searchEdit.getText().toString().trim();
      if (null == key || key.equals("")) {
        MCUtils.TS("请输入游戏名");
        return;
      }
    }

    // Page 1 clears the accumulated results before sending; later pages add to them.
    if (p == 1) {
      list.clear();
      searchGameRecyAdapter.notifyDataSetChanged();
    }
    PostRequest<McResponse<ArrayList<SreachGameBean>>> request = OkGo.post(HttpCom.GAME_SREACH);
    request.tag(this);
    // An explicit keyword takes precedence, and null falls back to key. For example, loading more
    // after typing x sends keyword x with p 2.
    request.params("keyword", SreachStr == null ? key : SreachStr);
    request.params("sdk_version", "1");
    request.params("p", p + "");
    request.execute(new JsonCallback<McResponse<ArrayList<SreachGameBean>>>() {
      @Override
      public void onSuccess(Response<McResponse<ArrayList<SreachGameBean>>> response) {
        // Both indicators are stopped whichever gesture started the request, so neither one keeps
        // spinning.
        SmartRefresh.finishRefresh();
        SmartRefresh.finishLoadMore();
        ArrayList<SreachGameBean> data = response.body().data;  //获取游戏列表
        //判断是否显示无数据页面
        if (null != data && data.size() > 0) {
          SmartRefresh.setVisibility(View.VISIBLE);
          list.addAll(data);
          searchGameRecyAdapter.notifyDataSetChanged();
          layoutNodata.setVisibility(View.GONE);
          startLayout.setVisibility(View.GONE);
        } else {
          if (list.size() == 0) {
            layoutNodata.setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      public void onError(Response<McResponse<ArrayList<SreachGameBean>>> response) {
        // On failure the indicators stop as well. The no-data view appears only if the list is
        // empty.
        SmartRefresh.finishRefresh();
        SmartRefresh.finishLoadMore();
        if (null != response.getException()) {
          MCLog.e(TAG, MCUtils.getErrorString(response));
        }
        if (p > 1) {
          p = p - 1;
        }
        if (list.size() == 0) {
          layoutNodata.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  @OnClick({R.id.btn_cancel, R.id.btn_delete, R.id.btn_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_cancel:
        // Clearing the text also fires afterTextChanged, which makes the same visibility changes.
        // Hiding the keyboard is the extra step here.
        searchEdit.setText("");
        btnCancel.setVisibility(View.INVISIBLE);
        startLayout.setVisibility(View.VISIBLE);
        SmartRefresh.setVisibility(View.GONE);
        layoutNodata.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
        break;
      case R.id.btn_delete:
        // Deletes every stored record and then reloads, which hides searchLayout.
        SQLiteDbHelper.deleteAllSreachRecord();
        UpDataHistory();
        break;
      case R.id.btn_back:
        finish();
        break;
    }
  }


  /**
   * Receives a history row position as a string and looks it up in sreachRecords. It resets to
   * page 1, fills the box and searches that name directly.
   */
  @BusUtils.Bus(tag = "SEARCH_HISTORY")
  public void SearchGame(String id) {
    // parseInt throws NumberFormatException on a non-numeric id, and an out-of-range position
    // throws IndexOutOfBoundsException. Neither is caught here.
    DBSreachRecord sreachRecord = sreachRecords.get(Integer.parseInt(id));
    p = 1;
    searchEdit.setText(sreachRecord.name);
    handler.removeMessages(0);
    getData(sreachRecord.name);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters so bus events stop reaching this activity once it is destroyed.
    BusUtils.unregister(this);
    handler.removeCallbacksAndMessages(null);
    OkGo.getInstance().cancelTag(this);
  }


}
