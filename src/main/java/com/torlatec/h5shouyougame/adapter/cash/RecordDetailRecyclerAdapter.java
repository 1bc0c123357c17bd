/*
 * Shows record detail rows: each mListMap entry is bound to a RecordDetailItemHolder in the
 * record_detail_item_view layout, with the type string set through setmType added to the entry's
 * map before the holder reads it.
 */
package com.torlatec.h5shouyougame.adapter.cash;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseRecyclerViewAdapter;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.viewholder.RecordDetailItemHolder;

import java.util.List;
import java.util.Map;

public class RecordDetailRecyclerAdapter extends BaseRecyclerViewAdapter {
   private final int NORMAL_VIEW = 1;
    private String mType ;

    public void setmType(String mType) {
        this.mType = mType;
    }
    private Gson mGson = new Gson();


    public RecordDetailRecyclerAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Every position reports NORMAL_VIEW, so each row is wrapped in a RecordDetailItemHolder;
        // the base holder is returned only for other view types.
        if (viewType == NORMAL_VIEW) {
            return new RecordDetailItemHolder(holder.itemView,mContext);
        } else {
            return holder;
        }
    }

    @Override
    protected void setRecyclerViewValue(RecyclerView.ViewHolder holder, int position, List payloads) {
        try {
            if (holder != null) {
                if (holder instanceof RecordDetailItemHolder) {
                    Map map = (Map) mListMap.get(position);
                    // The type goes into the shared entry map and stays there; if setmType was
                    // never called, the key holds null.
                    map.put("type",mType);
                    ((RecordDetailItemHolder)holder ).setGameItemHolderData(map);
                }
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL_VIEW;
    }

    @Override
    protected int getResourceLayoutId(int position) {
        return R.layout.record_detail_item_view;
    }
}
