/*
 * Builds the home tab: a single-column vertical list of information items loaded once by a network
 * request in init, plus click handlers that open the metronome, tuner, knowledge and
 * more-information screens. The request result is shown by the adapter and also appended to
 * infoList.
 */
package com.pridalix.pptysq.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.pridalix.pptysq.adapter.InformationListAdapter;
import com.pridalix.pptysq.bean.VideoPageBean;
import com.pridalix.pptysq.databinding.FragmentHomeBinding;
import com.pridalix.pptysq.http.MyHttpRetrofit;
import com.pridalix.pptysq.ui.activity.function.InformationActivity;
import com.pridalix.pptysq.ui.activity.function.KnowledgeActivity;
import com.pridalix.pptysq.ui.activity.function.MetronomeActivity;
import com.pridalix.pptysq.ui.activity.function.TunerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：首页
 */
public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {

    /**
     * Created in init before the request starts, so the success callback always has an adapter to
     * fill.
     */
    private InformationListAdapter informationListAdapter;

    private List<VideoPageBean.ListDTO> infoList = new ArrayList<>();

    @Override
    public void init(View view) {

        // A staggered grid with one span lays the items out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.informationView.setLayoutManager(staggeredGridLayoutManager);
        informationListAdapter = new InformationListAdapter(mActivity);
        binding.informationView.setAdapter(informationListAdapter);

        // 节拍器
        binding.metronomeLayout.setOnClickListener(v -> startActivity(new Intent(mActivity, MetronomeActivity.class)));

        // 调音器
        binding.tunerLayout.setOnClickListener(v -> startActivity(new Intent(mActivity, TunerActivity.class)));

        MyHttpRetrofit.getVideoPage("0", 3, 1, 30, new BaseObserver<VideoPageBean>() {
            @Override
            public void onSuccess(VideoPageBean bean) {
                // The same response list is handed to the adapter and copied into infoList; on
                // failure the list stays empty and only the error message is toasted.
                informationListAdapter.setList(bean.getList());
                infoList.addAll(bean.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });

        // 更多资讯
        binding.tab2.setOnClickListener(v -> InformationActivity.start(getContext()));

        // 基础知识
        binding.knowledgeLayout.setOnClickListener(v -> startActivity(new Intent(mActivity, KnowledgeActivity.class)));
    }

}
