/*
 * Loads one page of knowledge entries and fills the screen from the first entry: its subtitle, its
 * remark, its first video URL (played at once in the Jzvd player) and its HTML content shown as
 * styled text. The request is made in initView, and initData does nothing. Back, pause and destroy
 * all work with the player: back leaves full screen first, and pause and destroy release every
 * video.
 */
package com.pridalix.pptysq.ui.activity.function;

import android.text.Html;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.jzvd.Jzvd;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;
import com.pridalix.pptysq.bean.KnowledgePageBean;
import com.pridalix.pptysq.databinding.ActivityKnowledgeBinding;
import com.pridalix.pptysq.http.MyHttpRetrofit;

public class KnowledgeActivity extends BaseViewBindingActivity<ActivityKnowledgeBinding> {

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

        // Only the first entry of the returned list is shown; the rest of the page is not used.
        MyHttpRetrofit.getKnowledgePage(1, 30, new BaseObserver<KnowledgePageBean>() {
            @Override
            public void onSuccess(KnowledgePageBean bean) {
                binding.videoName.setText(bean.getList().get(0).getSubtitle());
                binding.tvLearnedNumber.setText(bean.getList().get(0).getRemark());
                binding.jzVideo.setUp(bean.getList().get(0).getResourceOut().getVideo().get(0), "");
                binding.jzVideo.startVideo();
                // Html.fromHtml turns the markup into a Spanned, so tags show up as formatting
                // rather than as raw text.
                binding.tvWeb.setText(Html.fromHtml(bean.getList().get(0).getContent()));

            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        //全屏播放时先退出全屏
        if (Jzvd.backPress()) {
            // Jzvd.backPress returns true when the player used the press, and in that case the
            // activity stays open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops once the screen leaves the foreground. Coming back does not restart it,
        // because startVideo is only called from the request callback.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
