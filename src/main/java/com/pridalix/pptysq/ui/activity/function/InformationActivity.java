/*
 * Shows a single-column list of items fetched page by page from the video-page request, adding
 * each page to one list that backs the adapter. The first page is requested when data is set up.
 * Pull-up on the refresh layout asks for the next page after a one-second delay, and pull-down
 * refresh is turned off. The request callbacks and the load-more listener share pageNum and
 * isAllLoaded: an empty page marks the end of the data, and a failed request steps pageNum back.
 */
package com.pridalix.pptysq.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;
import com.pridalix.pptysq.adapter.InformationListAdapter;
import com.pridalix.pptysq.bean.VideoPageBean;
import com.pridalix.pptysq.databinding.ActivityInformationBinding;
import com.pridalix.pptysq.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseViewBindingActivity<ActivityInformationBinding> {

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, InformationActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Holds the items of every page loaded so far; each successful request hands this same list to
     * the adapter.
     */
    private List<VideoPageBean.ListDTO> list = new ArrayList<>();
    private InformationListAdapter adapter;
    /**
     * Set once a page comes back empty; after that a pull-up only shows a toast and closes both
     * indicators.
     */
    private boolean isAllLoaded = false;
    /**
     * One-based page index, raised before each load-more and lowered again when a request fails.
     */
    private int pageNum = 1;

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // A span count of 1 gives a single vertical column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.informationView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new InformationListAdapter(mActivity);
        binding.informationView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        binding.personalDynamicPullRefresh.setCanRefresh(false);//设置下拉刷新是否可用
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
            }

            @Override
            public void loadMore() {
                //在这执行上拉加载任务
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAllLoaded) {
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        } else {
                            LoadMore();
                        }
                    }
                }, 1000);      //延时1s
            }
        });
        getPageData();
    }

    private void LoadMore() {
        // Closes any refresh indicator before the next request; the load-more indicator is closed
        // in the request callbacks.
        binding.personalDynamicPullRefresh.finishRefresh();
        pageNum++;
        getPageData();
    }

    private void getPageData() {
        // Only pageNum changes between calls; the other arguments are fixed.
        MyHttpRetrofit.getVideoPage("0", 3, pageNum, 30, new BaseObserver<VideoPageBean>() {
            @Override
            public void onSuccess(VideoPageBean bean) {
                // An empty page adds nothing. For example, pages of 30, 30 and then 0 items leave
                // 60 entries and set isAllLoaded.
                if (bean.getList().size() != 0) {
                    if (list.size() == 0) {
                        list.addAll(bean.getList());
                    } else {
                        for (int i = 0; i < bean.getList().size(); i++) {
                            list.add(bean.getList().get(i));
                        }
                    }
                }
                // The whole accumulated list is passed again on every success, even when the page
                // was empty.
                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                if (bean.getList().size() == 0) {
                    isAllLoaded = true;
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                // The failed page is asked for again on the next pull.
                binding.personalDynamicPullRefresh.finishLoadMore();
                // Example: if page 3 fails, pageNum drops back to 2, so the next LoadMore raises
                // it to 3 again.
                pageNum--;
            }
        });
    }

}
