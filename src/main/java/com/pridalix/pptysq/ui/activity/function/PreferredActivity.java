/*
 * Shows one page of song-sheet entries from the listen-page request in a two-column staggered
 * grid. The layout manager and adapter are built in init, and the request is sent from initView.
 * getBannerAdBox returns null and initData does nothing.
 */
package com.pridalix.pptysq.ui.activity.function;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;
import com.pridalix.pptysq.adapter.SongDetailsListAdapter;
import com.pridalix.pptysq.bean.ListenPage;
import com.pridalix.pptysq.databinding.ActivityPreferredBinding;
import com.pridalix.pptysq.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class PreferredActivity extends BaseViewBindingActivity<ActivityPreferredBinding> {
    private SongDetailsListAdapter adapter;
    /**
     * A separate copy of the loaded entries, kept beside the adapter's data and filled once when
     * the request succeeds.
     */
    private List<ListenPage.ListDTO> list = new ArrayList<>();

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
        // A span count of 2 lays the entries out in two columns, and each item keeps its own
        // height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.songSheetView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new SongDetailsListAdapter(mActivity);
        binding.songSheetView.setAdapter(adapter);
    }

    @Override
    protected void initView() {

        MyHttpRetrofit.getListenPage("0", 1, 1, 30, new BaseObserver<ListenPage>() {
            @Override
            public void onSuccess(ListenPage bean) {
                // The adapter gets the response list itself, while the field has the same entries
                // copied into it with addAll.
                adapter.setList(bean.getList());
                list.addAll(bean.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // This screen supplies no banner container.
        return null;
    }

    @Override
    protected void initData() {

    }
}
