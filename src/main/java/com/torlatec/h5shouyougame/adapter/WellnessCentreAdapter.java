/*
 * Shows the maps held in the base adapter's mListMap, each in a WellnessCentreHolder using the
 * adapter_wellness_view layout. onCreateViewHolder lets the base class inflate the view and then
 * wraps that itemView in the holder, and binding hands the row's map to the holder.
 */
package com.torlatec.h5shouyougame.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseRecyclerViewAdapter;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.viewholder.WellnessCentreHolder;

import java.util.List;
import java.util.Map;

public class WellnessCentreAdapter extends BaseRecyclerViewAdapter {
    public WellnessCentreAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The base class's holder is dropped; only its inflated itemView is kept.
        return new WellnessCentreHolder(holder.itemView,mContext);
    }

    @Override
    protected void setRecyclerViewValue(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Any exception, such as an entry that is not a Map, is logged and not rethrown.
        try {
            if (holder instanceof WellnessCentreHolder) {
                Map map = (Map) mListMap.get(position);
                ((WellnessCentreHolder)holder ).setData(map);
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected int getResourceLayoutId(int position) {
        return R.layout.adapter_wellness_view;
    }
}
