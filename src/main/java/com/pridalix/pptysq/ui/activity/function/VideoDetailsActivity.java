/*
 * start() packs a title, a video URL and a cover URL into the intent, and init plays them at once.
 * initData fetches one page of videos and lists each entry whose video URL differs from the launch
 * URL. A tapped row goes through the same play method and shows that row's view count. The player
 * is released on pause and destroy, and a back press first gives the player a chance to consume
 * it.
 */
package com.pridalix.pptysq.ui.activity.function;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;
import com.pridalix.pptysq.adapter.VideoItemListAdapter;
import com.pridalix.pptysq.bean.VideoBean;
import com.pridalix.pptysq.bean.VideoPageBean;
import com.pridalix.pptysq.databinding.ActivityVideoDetailsBinding;
import com.pridalix.pptysq.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * Plays the video it was started with, and lists the other news videos; tapping one plays it.
 */
public class VideoDetailsActivity extends BaseViewBindingActivity<ActivityVideoDetailsBinding> {
    private VideoItemListAdapter adapter;

    /**
     * These extra keys must match the ones read in init and initData.
     */
    public static void start(Context context, String title, String videoUrl, String coverUrl) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("coverUrl", coverUrl);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> onBackPressed());
        play(getIntent().getStringExtra("title"), getIntent().getStringExtra("videoUrl"), getIntent().getStringExtra("coverUrl"));
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        binding.videoItemView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoItemListAdapter();
        binding.videoItemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VideoItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VideoBean bean, int position, int number) {
                play(bean.getTitle(), bean.getVideoUrl(), bean.getConverUrl());
                // The count comes from the adapter's click callback, not from the VideoBean.
                binding.tvLearnedNumber.setText(number + "人观看过");
            }
        });
    }

    @Override
    protected void initData() {
        MyHttpRetrofit.getVideoPage("0", 3, 1, 30, new BaseObserver<VideoPageBean>() {
            @Override
            public void onSuccess(VideoPageBean bean) {
                List<VideoBean> videos = new ArrayList<>();
                // The list is built once from the launch URL, so it keeps excluding only the video
                // the screen opened with, even after another row is played.
                for (VideoPageBean.ListDTO item : bean.getList()) {
                    // Takes element 0 of each entry's video list, and below element 0 of its cover
                    // list.
                    String videoUrl = item.getResourceOut().getVideo().get(0);
                    if (!videoUrl.equals(getIntent().getStringExtra("videoUrl"))) {
                        videos.add(new VideoBean(item.getTitle(), item.getResourceOut().getCoverImg().get(0), videoUrl));
                    }
                }
                // Replaces the adapter's rows with the filtered list. A page with no other videos
                // gives an empty list.
                adapter.setList(videos);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // A failed request only shows a toast; the video already playing is not affected.
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    private void play(String title, String videoUrl, String coverUrl) {
        binding.videoName.setText(title);
        // Sets the player's source and title, loads the cover into its poster, and only then
        // starts playback.
        binding.jzVideo.setUp(videoUrl, title);
        Glide.with(this).load(coverUrl).into(binding.jzVideo.posterImageView);
        binding.jzVideo.startVideo();
    }

    @Override
    public void onBackPressed() {
        //全屏播放时先退出全屏
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops and frees the player whenever the screen leaves the foreground.
        // Nothing here restarts it on resume.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
