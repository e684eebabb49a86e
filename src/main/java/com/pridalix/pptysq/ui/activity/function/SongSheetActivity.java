/*
 * Fetches a list of audio items for the "parentAudioId" extra, shows it in a single-column grid
 * under a blurred and a plain copy of the "image" extra, and plays the chosen item through one
 * shared MediaPlayer. Tapping an item marks it selected, starts playback, and starts a
 * once-per-second timer that writes percent progress to a circular view. Tapping the same item
 * again stops playback and hides the audio bar. Previous and next buttons step the shared index
 * pos through the cached list and reload the player, and onDestroy releases the player and cancels
 * the timer.
 */
package com.pridalix.pptysq.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;
import com.pridalix.pptysq.adapter.SpectrogramListAdapter;
import com.pridalix.pptysq.bean.ListenPage;
import com.pridalix.pptysq.databinding.ActivitySongSheetBinding;
import com.pridalix.pptysq.http.MyHttpRetrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * ===================================
 * desc:乐谱
 * ===================================
 */
public class SongSheetActivity extends BaseViewBindingActivity<ActivitySongSheetBinding> {
    private SpectrogramListAdapter spectrogramListAdapter;
    /**
     * One player is reused for every item: initLongMediaPlayer resets it instead of creating a new
     * one, and only onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Progress timer for the current selection; the old one is cancelled before a new one is
     * created, so only one task updates the view.
     */
    private Timer timer;
    /**
     * Written on the UI thread and read by the timer thread; once it is true, the next tick
     * cancels the timer.
     */
    private boolean isProgressStopped;
    /**
     * Index of the selected item in listDTOS, or -1 when nothing is selected.
     */
    private int pos = -1;
    /**
     * Local copy of the fetched items, indexed by all click handlers and handed back to the
     * adapter after selection flags change; it stays empty until the request succeeds.
     */
    private List<ListenPage.ListDTO> listDTOS = new ArrayList<>();

    /**
     * "parentAudioId" is the key for the list request and "image" the header picture, both read
     * back from getIntent() in this activity.
     */
    public static void start(Context context, String parentAudioId, String image) {
        Intent intent = new Intent(context, SongSheetActivity.class);
        intent.putExtra("parentAudioId", parentAudioId);
        intent.putExtra("image", image);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> finish());
        // The same picture is loaded twice: blurred with radius 100 as the background, and
        // unblurred as the head image.
        Glide.with(this).load(getIntent().getStringExtra("image")).apply(RequestOptions.bitmapTransform(new BlurTransformation(100))).into(binding.ivTopImage);
        Glide.with(this).load(getIntent().getStringExtra("image")).into(binding.ivHead);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);//设置为单列的纵向网格布局
        binding.selectedView.setLayoutManager(staggeredGridLayoutManager);
        spectrogramListAdapter = new SpectrogramListAdapter(mActivity);
        binding.selectedView.setAdapter(spectrogramListAdapter);
        // On success the same items both fill the adapter and are appended to listDTOS; on failure
        // only the error message is shown and the list stays empty.
        MyHttpRetrofit.getListenPage(getIntent().getStringExtra("parentAudioId"), 2, 1, 30, new BaseObserver<ListenPage>() {
            @Override
            public void onSuccess(ListenPage bean) {
                spectrogramListAdapter.setList(bean.getList());
                listDTOS.addAll(bean.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });

        spectrogramListAdapter.setOnCheckClickListener(new SpectrogramListAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(ListenPage.ListDTO listDTO, int pos) {
                binding.audioLayout.setVisibility(View.VISIBLE);
                // Clears every flag first so that at most one row shows as selected.
                for (int i = 0; i < listDTOS.size(); i++) {
                    listDTOS.get(i).setSelect(false);
                }
                // Tapping the row that is already playing acts as a toggle: stop, deselect, hide
                // the bar and set pos back to -1.
                if (SongSheetActivity.this.pos == pos) {
                    mediaPlayer.stop();
                    spectrogramListAdapter.setList(listDTOS);
                    spectrogramListAdapter.notifyItemChanged(pos);
                    binding.audioLayout.setVisibility(View.GONE);
                    // Makes the running timer task cancel itself on its next tick.
                    isProgressStopped = true;
                    SongSheetActivity.this.pos = -1;
                } else {
                    ListenPage.ListDTO data = listDTOS.get(pos);
                    data.setSelect(true);
                    listDTOS.set(pos, data);
                    spectrogramListAdapter.setList(listDTOS);
                    spectrogramListAdapter.notifyItemChanged(pos);

                    // Plays the first URL in the item's audio list.
                    initLongMediaPlayer(listDTO.getResourceOut().getAudio().get(0));
                    isProgressStopped = false;
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                // Example: a duration of 200000 ms and a position of 50000 ms give
                                // 50000 / 200000 * 100 = 50 percent.
                                int finalDuration = mediaPlayer.getDuration();
                                if (!isProgressStopped) {
                                    // Skips the update while either value is zero, such as before
                                    // playback has started.
                                    if (finalDuration != 0 && mediaPlayer.getCurrentPosition() != 0) {
                                        double realDuration = finalDuration;
                                        double currentDuration = mediaPlayer.getCurrentPosition();
                                        int progress = (int) (currentDuration / realDuration * 100);
                                        binding.circularProgressView.setProgress(progress);
                                    }
                                } else {
                                    timer.cancel();
                                }

                            } catch (Exception e) {
                            }

                        }
                    }, 0, 1000L);

                    // Stored only after the timer is set, so the same-row check above compares
                    // against the previous selection.
                    SongSheetActivity.this.pos = pos;
                    binding.audioLayout.setVisibility(View.VISIBLE);
                    binding.tvName.setText(listDTO.getTitle());
                    Glide.with(SongSheetActivity.this.mActivity).load(R.mipmap.default_image).into(binding.ivKnowledge);
                }
            }
        });
        // Setting a listener makes the bar clickable, so taps on it are consumed by the bar
        // itself.
        binding.audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first row it only shows a toast; otherwise it moves one row back and
                // plays that row.
                if (pos == 0) {
                    ToastUtil.showToast("前面没有了");
                } else {
                    for (int i = 0; i < listDTOS.size(); i++) {
                        listDTOS.get(i).setSelect(false);
                    }
                    // The running timer is not replaced here; it keeps reading the same player,
                    // which now plays the new item.
                    pos--;

                    ListenPage.ListDTO data = listDTOS.get(pos);
                    data.setSelect(true);
                    listDTOS.set(pos, data);
                    spectrogramListAdapter.setList(listDTOS);
                    spectrogramListAdapter.notifyItemChanged(pos);
                    binding.tvName.setText(data.getTitle());
                    initLongMediaPlayer(listDTOS.get(pos).getResourceOut().getAudio().get(0));
                    Glide.with(SongSheetActivity.this.mActivity).load(R.mipmap.default_image).into(binding.ivKnowledge);
                }
            }
        });

        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the last row it only shows a toast; otherwise it moves one row forward and
                // plays that row.
                if (pos == listDTOS.size() - 1) {
                    ToastUtil.showToast("后面没有了");
                } else {
                    for (int i = 0; i < listDTOS.size(); i++) {
                        listDTOS.get(i).setSelect(false);
                    }
                    pos++;
                    ListenPage.ListDTO data = listDTOS.get(pos);
                    data.setSelect(true);
                    listDTOS.set(pos, data);
                    spectrogramListAdapter.setList(listDTOS);
                    spectrogramListAdapter.notifyItemChanged(pos);
                    binding.tvName.setText(data.getTitle());
                    initLongMediaPlayer(listDTOS.get(pos).getResourceOut().getAudio().get(0));
                    Glide.with(SongSheetActivity.this.mActivity).load(R.mipmap.default_image).into(binding.ivKnowledge);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * reset returns the player to the idle state, which setDataSource requires when it already
     * holds a source. prepareAsync returns at once, and the prepared listener then starts
     * playback. An IOException from setDataSource is only printed, so nothing plays for that item.
     */
    private void initLongMediaPlayer(String url) {
        try {

            mediaPlayer.reset();
            mediaPlayer.setDataSource(mActivity, Uri.parse(url));
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // Stops and releases the player, then cancels the timer so no task keeps polling the
        // released player.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
