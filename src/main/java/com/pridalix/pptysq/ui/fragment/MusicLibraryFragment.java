/*
 * Runs the score library tab: two horizontal song-sheet rows filled by splitting one request's
 * results in half, and a vertical list of playable items from a second request. Tapping a list
 * item plays its first audio URL in one shared MediaPlayer, shows a player bar and starts a Timer
 * that pushes the playback percentage into a circular progress view each second; tapping the same
 * item again stops it. pos holds the playing index and drives the previous and next buttons, which
 * reuse listDTOS, the selection flags and initLongMediaPlayer.
 */
package com.pridalix.pptysq.ui.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.adapter.SongSheetListAdapter;
import com.pridalix.pptysq.adapter.SpectrogramListAdapter;
import com.pridalix.pptysq.bean.ListenPage;
import com.pridalix.pptysq.databinding.FragmentMusicLibraryBinding;
import com.pridalix.pptysq.http.MyHttpRetrofit;
import com.pridalix.pptysq.ui.activity.function.PreferredActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能描述：乐谱库
 */
public class MusicLibraryFragment extends BaseViewBindingFragment<FragmentMusicLibraryBinding> {

    /**
     * Backs the first horizontal row with the first half of the first request's items; adapter2
     * takes the rest.
     */
    private SongSheetListAdapter adapter;
    private SongSheetListAdapter adapter2;
    private List<ListenPage.ListDTO> list = new ArrayList<>();
    private List<ListenPage.ListDTO> list2 = new ArrayList<>();

    private SpectrogramListAdapter spectrogramListAdapter;

    /**
     * Set false when a track starts and true when it is stopped by a second tap; the timer task
     * reads it each tick and cancels itself once it is true.
     */
    private boolean isProgressStopped;
    private Timer timer;
    /**
     * One player instance serves every track; initLongMediaPlayer resets it instead of creating a
     * new one.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Index in listDTOS of the item now playing, or -1 when nothing plays; compared with the
     * tapped position to tell a stop from a switch.
     */
    private int pos = -1;
    /**
     * Own copy of the second request's items; selection flags are set on these objects and the
     * list is passed back to the adapter after each change.
     */
    private List<ListenPage.ListDTO> listDTOS = new ArrayList<>();

    @Override
    public void init(View view) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.songSheetView1.setLayoutManager(staggeredGridLayoutManager);
        adapter = new SongSheetListAdapter(mActivity);
        binding.songSheetView1.setAdapter(adapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.songSheetView2.setLayoutManager(staggeredGridLayoutManager2);
        adapter2 = new SongSheetListAdapter(mActivity);
        binding.songSheetView2.setAdapter(adapter2);

        MyHttpRetrofit.getListenPage("0", 1, 1, 30, new BaseObserver<ListenPage>() {
            @Override
            public void onSuccess(ListenPage listenPage) {
                // Integer division splits the list: with 5 items, indices 0 and 1 go to the first
                // row and 2 to 4 to the second, so an odd extra item lands in the second row.
                for (int i = 0; i < listenPage.getList().size() / 2; i++) {
                    list.add(listenPage.getList().get(i));
                }
                for (int i = listenPage.getList().size() / 2; i < listenPage.getList().size(); i++) {
                    list2.add(listenPage.getList().get(i));
                }
                adapter.setList(list);
                adapter2.setList(list2);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.selectedView.setLayoutManager(staggeredGridLayoutManager3);
        spectrogramListAdapter = new SpectrogramListAdapter(mActivity);
        binding.selectedView.setAdapter(spectrogramListAdapter);
        MyHttpRetrofit.getListenPage("0", 2, 1, 30, new BaseObserver<ListenPage>() {
            @Override
            public void onSuccess(ListenPage listenPage) {
                spectrogramListAdapter.setList(listenPage.getList());
                listDTOS.addAll(listenPage.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
        spectrogramListAdapter.setOnCheckClickListener(new SpectrogramListAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(ListenPage.ListDTO dtos, int pos1) {
                binding.audioLayout.setVisibility(View.VISIBLE);
                // Clears every selection flag first so at most one item is marked selected after
                // this tap.
                for (int i = 0; i < listDTOS.size(); i++) {
                    listDTOS.get(i).setSelect(false);
                }
                // Tapping the playing item again stops playback, hides the player bar and flags
                // the timer to cancel itself on its next tick; pos returns to -1.
                if (pos == pos1) {
                    mediaPlayer.stop();
                    spectrogramListAdapter.setList(listDTOS);
                    spectrogramListAdapter.notifyItemChanged(pos1);
                    binding.audioLayout.setVisibility(View.GONE);
                    isProgressStopped = true;
                    pos = -1;
                } else {
                    ListenPage.ListDTO listDTO = listDTOS.get(pos1);
                    listDTO.setSelect(true);
                    listDTOS.set(pos1, listDTO);
                    spectrogramListAdapter.setList(listDTOS);
                    spectrogramListAdapter.notifyItemChanged(pos1);

                    // Plays the first URL of the item's audio list, so that list must not be
                    // empty.
                    initLongMediaPlayer(dtos.getResourceOut().getAudio().get(0));
                    isProgressStopped = false;
                    // Cancels any earlier timer so only one task updates the progress view.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    // Runs at once and then every 1000 ms on the Timer's own thread.
                    timer.schedule(new TimerTask() {
                        public void run() {
                            try {
                                int duration = mediaPlayer.getDuration();
                                if (!isProgressStopped) {
                                    // Skips the update until the player reports a nonzero duration
                                    // and position; position 50000 ms of 200000 ms gives 0.25 ×
                                    // 100 = 25 percent.
                                    if (duration != 0 && mediaPlayer.getCurrentPosition() != 0) {
                                        double totalTime = duration;
                                        double currentTime = mediaPlayer.getCurrentPosition();
                                        int progress = (int) (currentTime / totalTime * 100);
                                        binding.circularProgressView.setProgress(progress);
                                    }
                                } else {
                                    timer.cancel();
                                }
                            } catch (Exception e) {
                                // One failing tick must not end the Timer thread.
                            }
                        }
                    }, 0, 1000);

                    pos = pos1;
                    binding.audioLayout.setVisibility(View.VISIBLE);
                    binding.tvName.setText(dtos.getTitle());
                    Glide.with(mActivity)
                            .load(R.mipmap.default_image)
                            .into(binding.ivKnowledge);
                }
            }
        });

        // 偏好
        binding.tabLayout.setOnClickListener(v -> startActivity(new Intent(mActivity, PreferredActivity.class)));


        // An empty listener makes the player bar clickable, so taps on it are consumed here.
        binding.audioLayout.setOnClickListener(v -> {
            // 什么都不做
        });

        binding.ivPrevious.setOnClickListener(v -> {
            // At index 0 there is nothing before, so only a toast is shown and playback is
            // untouched.
            if (pos == 0) {
                ToastUtil.showToast("前面没有了");
            } else {
                for (int i = 0; i < listDTOS.size(); i++) {
                    listDTOS.get(i).setSelect(false);
                }

                pos = pos - 1;
                ListenPage.ListDTO listDTO = listDTOS.get(pos);
                listDTO.setSelect(true);
                listDTOS.set(pos, listDTO);
                spectrogramListAdapter.setList(listDTOS);
                spectrogramListAdapter.notifyItemChanged(pos);

                binding.tvName.setText(listDTO.getTitle());
                initLongMediaPlayer(listDTOS.get(pos).getResourceOut().getAudio().get(0));
                Glide.with(mActivity)
                        .load(R.mipmap.default_image)
                        .into(binding.ivKnowledge);
            }
        });
        binding.ivNext.setOnClickListener(v -> {
            // At the last index only a toast is shown; with nothing playing (pos -1) next starts
            // at index 0.
            if (pos >= listDTOS.size() - 1) {
                ToastUtil.showToast("后面没有了");
            } else {
                for (int i = 0; i < listDTOS.size(); i++) {
                    listDTOS.get(i).setSelect(false);
                }

                pos = pos + 1;
                ListenPage.ListDTO listDTO = listDTOS.get(pos);
                listDTO.setSelect(true);
                listDTOS.set(pos, listDTO);
                spectrogramListAdapter.setList(listDTOS);
                spectrogramListAdapter.notifyItemChanged(pos);

                binding.tvName.setText(listDTO.getTitle());
                initLongMediaPlayer(listDTOS.get(pos).getResourceOut().getAudio().get(0));
                Glide.with(mActivity)
                        .load(R.mipmap.default_image)
                        .into(binding.ivKnowledge);
            }
        });
    }

    /**
     * Prepares the URL asynchronously; playback begins in the OnPreparedListener, since the player
     * is not ready when prepareAsync returns.
     */
    private void initLongMediaPlayer(String url) {
        try {
            // reset returns the player to the idle state that setDataSource needs and drops the
            // previously loaded track.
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
            // A failing setDataSource is only logged; the player stays unprepared and nothing
            // plays.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the shared player and cancels the progress timer so neither runs
        // after the fragment is gone.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
