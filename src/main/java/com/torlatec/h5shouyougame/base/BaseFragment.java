/*
 * Base fragment that inflates the layout id from setContentView and passes the view to initView.
 * lazyLoad runs once per created view, on the first moment the view exists and the fragment is
 * visible. Both onCreateView and setUserVisibleHint go through tryLazyLoad, so either order of the
 * two events works.
 */
package com.torlatec.h5shouyougame.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 所有 Fragment 的父类：加载 setContentView() 的布局，交给 initView(View)，
 * 页面第一次可见时调用一次 lazyLoad()（ViewPager 里由 setUserVisibleHint 通知可见）。
 */
public abstract class BaseFragment extends Fragment {

    private boolean isViewCreated;
    private boolean isLoaded;

    /**
     * 布局 id
     */
    protected abstract int setContentView();

    /**
     * 初始化控件（子类在这里 ButterKnife.bind）
     */
    protected abstract void initView(View view);

    /**
     * 懒加载：第一次可见时加载数据
     */
    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(setContentView(), container, false);
        initView(view);
        isViewCreated = true;
        // Covers a fragment that was already visible before its view existed.
        tryLazyLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; tryLazyLoad then does nothing, and
        // onCreateView tries again later.
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags reset, so a fragment whose view is rebuilt loads its data again.
        isViewCreated = false;
        isLoaded = false;
    }

    private void tryLazyLoad() {
        // All three must hold. isLoaded is set before lazyLoad, so a call that re-enters during
        // loading does not load twice.
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }
}
