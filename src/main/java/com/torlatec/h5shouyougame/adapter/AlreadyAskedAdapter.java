/*
 * Binds a list of report records, each a map, to rows of already_asked_item_view, with the row
 * logic held in AlreadyAskedHolder.
 */
package com.torlatec.h5shouyougame.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseRecyclerViewAdapter;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.viewholder.AlreadyAskedHolder;

import java.util.List;
import java.util.Map;

/**
 * 举报记录列表
 */
public class AlreadyAskedAdapter extends BaseRecyclerViewAdapter {

    public AlreadyAskedAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the holder the base class builds only for its item view, wrapping that view in
        // AlreadyAskedHolder so setRecyclerViewValue can cast to it.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        return new AlreadyAskedHolder(holder.itemView, mContext);
    }

    @Override
    protected void setRecyclerViewValue(RecyclerView.ViewHolder holder, int position, List payloads) {
        // A row whose entry is not a map, or any other failure while setting data, is only logged,
        // so one bad record does not stop the list from binding.
        try {
            ((AlreadyAskedHolder) holder).setData((Map<String, Object>) mListMap.get(position));
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected int getResourceLayoutId(int viewType) {
        return R.layout.already_asked_item_view;
    }
}
