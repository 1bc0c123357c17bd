/*
 * Shows deposit choices from mListMap, each in a DepositChangeHolder, and remembers which row was
 * tapped last. Each row gets a click handler that stores its position, redraws the whole list and
 * reports the row's id and enable value to the listener set with setmListener. The holder calls
 * back with a flag, and the adapter turns it into a state for updateClick: 0 when the holder
 * passes "0", 2 for the selected row, 1 for any other row.
 */
package com.torlatec.h5shouyougame.adapter.cash;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseRecyclerViewAdapter;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.viewholder.DepositChangeHolder;

import java.util.List;
import java.util.Map;

public class DepositRecyclerAdapter extends BaseRecyclerViewAdapter {
    private EventListener mListener;
    /**
     * Position of the last tapped row; it starts at 0, so the first row counts as selected before
     * any tap.
     */
    private int mParentPosition = 0;

    public void setmListener(EventListener listener) {
        this.mListener = listener;
    }

    public DepositRecyclerAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        return new DepositChangeHolder(holder.itemView,mContext);
    }

    @Override
    protected void setRecyclerViewValue(RecyclerView.ViewHolder holder, int position, List payloads) {
        try {
            if (holder instanceof DepositChangeHolder) {
                Map map = (Map) mListMap.get(position);
                ((DepositChangeHolder)holder ).setData(map,new HolderClick(position,map),new EventListener(){

                    @Override
                    public void listener(String... data) {
                        try {
                            // Example: after row 3 is tapped, row 3 gets updateClick(2) and row 1
                            // gets updateClick(1), but a holder that passes "0" gets 0 whatever
                            // the selection.
                            if (data != null && data.length > 0 && data[0].equals("0")){
                                ((DepositChangeHolder)holder ).updateClick(0);
                            }else if (mParentPosition == position){
                                ((DepositChangeHolder)holder ).updateClick(2);
                            }else{
                                ((DepositChangeHolder)holder ).updateClick(1);
                            }
                        } catch (Exception e) {
                            Tools.getInstance().printLog(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected int getResourceLayoutId(int position) {
        return R.layout.deposit_recycler_view;
    }


    /**
     * Each instance captures one row's position and map at bind time.
     */
    private class HolderClick implements View.OnClickListener {
        private int mPosition;
        private Map<String, Object> mMap;

        public HolderClick(int position,Map<String,Object> map) {
            this.mPosition = position;
            this.mMap = map;
        }

        @Override
        public void onClick(View view) {
            try {
                // The position is stored before notifyDataSetChanged so that every row's rebind
                // compares against the new selection.
                mParentPosition =  mPosition;
            notifyDataSetChanged();
                if (mMap != null){
                    String id = Tools.getInstance().getString(mMap.get("id"));
                    // The map keys read here are "id", "eable" and "errormsg".
                    String enable = Tools.getInstance().getString(mMap.get("eable"));
                    String errorMsg = Tools.getInstance().getString(mMap.get("errormsg"));
                    if (mListener != null){
                        // The listener receives the id first and then the enable value.
                        mListener.listener(id,enable);
                    }
                    // The error toast comes after the selection and the listener call, so a row
                    // with an error message is still selected and reported.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        Tools.getInstance().myToast(mContext, errorMsg, true);
                    }
                }
            } catch (Exception e) {
                Tools.getInstance().printLog(e);
            }
        }
    }

}
