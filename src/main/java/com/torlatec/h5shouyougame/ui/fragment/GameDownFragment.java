/*
 * Lists the app's APK download tasks held by the Aria downloader, shows their progress, and lets
 * the user select tasks and delete them. lazyLoad builds list from Aria's task list and creates
 * gameDownRecyAdapter. Aria state events reach the @Download methods and are passed on to that
 * adapter, while bus events switch its manage mode. Deletion is confirmed through a dialog, then
 * cancels the tasks, removes their database rows and game files, and rebuilds the list after a
 * short delay. A null adapter means no list is shown, and every callback checks for this before
 * acting.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.FileUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.GameDownRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.DownStatusBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.FileTools;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.ui.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class GameDownFragment extends BaseFragment {
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.recy_msg)
    RecyclerView recyMsg;
    @BindView(R.id.img_gou)
    ImageView imgGou;
    @BindView(R.id.btn_select_all)
    LinearLayout btnSelectAll;
    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;
    /**
     * Null before the first non-empty load and during deletion; every use of the adapter is
     * guarded on this.
     */
    private GameDownRecyAdapter gameDownRecyAdapter;
    /**
     * Rows shown by the adapter. lazyLoad appends to this list, so it must be cleared before a
     * reload.
     */
    ArrayList<DownStatusBean> list = new ArrayList<>();
    /**
     * Tracks the select-all toggle, so each click flips the flag and the check icon together.
     */
    private boolean isSelectAll = false;
    private PromptDialog promptDialog;

    @Override
    protected void initView(View view) {
        // Views must be bound before tvNoData is used. Registering with Aria routes download
        // events to the @Download methods, and registering with BusUtils routes bus events to the
        // tagged handlers.
        try {
            ButterKnife.bind(this, view);
            Aria.download(this).register();
            BusUtils.register(this);
            tvNoData.setText("~空空如也~");
        } catch (Exception e) {

        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_game_down;
    }

    @Override
    protected void lazyLoad() {
        List<DownloadEntity> taskList = Aria.download(this).getTaskList();
        if (taskList == null || taskList.size() == 0) {
            layoutNodata.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < taskList.size(); i++) {
                DownloadEntity downloadEntity = taskList.get(i);
                // Only tasks whose file path contains "ApkDownLoad" are listed; the other tasks in
                // Aria's list are skipped.
                if (downloadEntity.getFilePath().contains("ApkDownLoad")) {
                    DownStatusBean downStatusBean = new DownStatusBean();
                    // The task key is stored as url, which the delete handler later uses to find
                    // the Aria entity.
                    downStatusBean.url = downloadEntity.getKey();
                    downStatusBean.Percent = downloadEntity.getPercent();
                    downStatusBean.currentProgress = downloadEntity.getCurrentProgress();
                    downStatusBean.fileSize = downloadEntity.getFileSize();
                    list.add(downStatusBean);
                }
            }
            // If no task passed the filter, no adapter is created and the empty view is shown
            // instead.
            if (list.size() == 0) {
                layoutNodata.setVisibility(View.VISIBLE);
            } else {
                // A new adapter is made on each non-empty load and replaces any earlier one.
                gameDownRecyAdapter = new GameDownRecyAdapter(list, getActivity());
                recyMsg.setAdapter(gameDownRecyAdapter);
            }
        }
    }

    @OnClick({R.id.btn_select_all, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_all:
                // Without an adapter there is nothing to select, so the toggle and the icon stay
                // unchanged.
                if (gameDownRecyAdapter == null) return;
                if (isSelectAll) {
                    isSelectAll = false;
                    imgGou.setBackgroundResource(R.mipmap.adress_btn_choose_n);
                } else {
                    isSelectAll = true;
                    imgGou.setBackgroundResource(R.mipmap.allchaoose_btn_choose_s);
                }
                gameDownRecyAdapter.isSelectAll(isSelectAll);
                break;
            case R.id.btn_delete:
                Delete();
                break;
        }
    }

    private void Delete() {
        // Does nothing unless at least one row is selected.
        if (gameDownRecyAdapter == null || gameDownRecyAdapter.getDelete().size() == 0) {
            return;
        }
        // The dialog is created once and reused, and its confirm handler is Click.
        if (promptDialog == null) {
            promptDialog = new PromptDialog(getActivity(), R.style.MyDialogStyle, PromptDialog.DeleteGame, new Click());
        }
        promptDialog.show();
    }

    /**
     * Runs when deletion is confirmed and removes every selected task.
     */
    class Click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            promptDialog.dismiss();
            ArrayList<DownStatusBean> dele = gameDownRecyAdapter.getDelete();
            // Nulling the adapter before cancelling makes the @Download callbacks return early
            // instead of updating rows that are being removed.
            gameDownRecyAdapter = null;
            for (int i = 0; i < dele.size(); i++) {
                DownStatusBean downStatusBean = dele.get(i);
                // Each selected row is cancelled in Aria through the entity found by its url, its
                // database row is removed by id, and its game directory is emptied; the result of
                // the file deletion is only logged.
                Aria.download(this).load(Aria.download(this).getFirstDownloadEntity(downStatusBean.url).getId()).cancel(true);
                SQLiteDbHelper.deleteGame(downStatusBean.id);
                MCLog.e("删除文件是否成功",FileUtils.deleteAllInDir(FileTools.getInstance().getGamePath(downStatusBean.id))+"");
            }
            // The list is emptied here and rebuilt 700 ms later by the handler, which calls
            // lazyLoad and so creates a fresh adapter.
            list.clear();
            handler.sendEmptyMessageDelayed(1, 700);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until a list is shown. If no Aria tasks remain, only the empty view is shown;
        // otherwise the adapter refreshes its rows.
        if (gameDownRecyAdapter == null) return;
        List<DownloadEntity> taskList = Aria.download(this).getTaskList();
        if (taskList == null || taskList.size() == 0) {
            layoutNodata.setVisibility(View.VISIBLE);
        } else {
            gameDownRecyAdapter.onResume();
        }
    }

    /**
     * Bus event that enters manage mode; the delete button is shown even when no list exists yet.
     */
    @BusUtils.Bus(tag = "MY_GAME_MANGER")
    public void Show() {
        btnDelete.setVisibility(View.VISIBLE);
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.Show(true);
    }

    /**
     * Bus event that leaves manage mode; it hides the delete button and turns the adapter's Show
     * flag off.
     */
    @BusUtils.Bus(tag = "MY_GAME_CANCEL")
    public void Hind() {
        btnDelete.setVisibility(View.GONE);
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.Show(false);
    }

    /**
     * Any message reloads the list from Aria and posts the BTN_DELETE bus event; the delete
     * handler sends one 700 ms after clearing the list.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            lazyLoad();
            BusUtils.post("BTN_DELETE");
        }
    };

    @Download.onWait
    void onWait(DownloadTask task) {
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.onWait(task);
    }

    @Download.onPre
    void onPre(DownloadTask task) {
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.onPre(task);
    }

    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.taskStart(task);
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.running(task);
    }

    @Download.onTaskResume
    void taskResume(DownloadTask task) {
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.taskResume(task);
    }

    @Download.onTaskStop
    void taskStop(DownloadTask task) {
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.taskStop(task);
    }

    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.taskCancel(task);
    }

    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.taskFail(task);
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        if (gameDownRecyAdapter == null) return;
        gameDownRecyAdapter.taskComplete(task);
    }

    /**
     * Unregisters from both the bus and Aria, so no events reach the destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        Aria.download(this).unRegister();
    }

}
