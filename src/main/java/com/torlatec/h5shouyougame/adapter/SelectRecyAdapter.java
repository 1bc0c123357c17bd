/*
 * Base for lists with a manage mode. The show flag turns row checkboxes on, and selected holds the
 * checked items. Subclasses call bindSelect while binding a row and toggle on a tap. Show and
 * isSelectAll both reset the selection and redraw every row.
 */
package com.torlatec.h5shouyougame.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;

import java.util.ArrayList;

/**
 * 可管理的列表（我的收藏、我的下载）：管理时每行显示勾选框，点击一行勾选或取消，也可全选
 */
public abstract class SelectRecyAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected ArrayList<T> listData;
    protected boolean show = false;
    /**
     * Membership is tested with contains and remove, so items are matched by equals.
     */
    protected ArrayList<T> selected = new ArrayList<>();

    protected SelectRecyAdapter(ArrayList<T> listData) {
        this.listData = listData;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Entering or leaving manage mode always clears the selection, so checks never carry over
     * between sessions.
     */
    public void Show(boolean show) {
        this.show = show;
        selected.clear();
        notifyDataSetChanged();
    }

    public void isSelectAll(boolean all) {
        selected.clear();
        if (all) {
            // Copies the items present now; items added to listData later are not selected.
            selected.addAll(listData);
        }
        notifyDataSetChanged();
    }

    /**
     * 管理时显示这一行的勾选框
     */
    protected void bindSelect(ImageView imgSelect, T item) {
        imgSelect.setVisibility(show ? View.VISIBLE : View.GONE);
        imgSelect.setBackgroundResource(selected.contains(item) ? R.mipmap.allchaoose_btn_choose_s : R.mipmap.adress_btn_choose_n);
    }

    /**
     * 管理时改变这一行的勾选并返回 true；不在管理时返回 false
     */
    protected boolean toggle(T item) {
        if (!show) {
            return false;
        }
        // remove returns false when the item was not checked, so the add makes one call flip the
        // state: an unchecked item becomes checked, and a second tap unchecks it.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        notifyDataSetChanged();
        return true;
    }
}
