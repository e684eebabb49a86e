/*
 * Runs a metronome on a background thread that plays SoundPool clicks at times worked out from
 * tempo and subdivision. It accents the first tick of each group of beats and lights one of four
 * tabs in turn. The play button starts or stops a new Tick thread. The popups set tempo, beat and
 * subdivision, and these take effect the next time toggle creates a thread. A ViewModel observer
 * reports changes of sound source, and each change shifts the running thread's timing. The thread
 * and the UI share soundPool, pos and the Tick fields, and onDestroy stops the thread before it
 * releases the pool.
 */
package com.pridalix.pptysq.ui.activity.function;

import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;
import com.pridalix.pptysq.bean.SoundNum;
import com.pridalix.pptysq.databinding.ActivityMetronomeBinding;
import com.pridalix.pptysq.metro.MyViewModel;
import com.pridalix.pptysq.popup.CountSignaturePopup;
import com.pridalix.pptysq.popup.CountSpeedPopup;

public class MetronomeActivity extends BaseViewBindingActivity<ActivityMetronomeBinding> {

    private SoundPool soundPool;
    /**
     * soundId1 and soundId1p hold the IDs that SoundPool.load returns; soundId and soundId_p are
     * copied from them on each tick before playing.
     */
    private int soundId1p, soundId1, soundId, soundId_p;//在sound pool里面定义声音及重音
    boolean enabled;        //执行状态
    int tempo;              //BPM速度
    int beat;               //节拍
    int subdiv;             //分割
    Tick tick;              //内部类 Tick间隔执行线程
    private MyViewModel myViewModel;
    SoundNum sNum = new SoundNum(1);//初始声音类型

    /**
     * Keeps its own copies of tempo, beats and subdivision, so later popup changes do not reach a
     * running thread. Every tick time is measured from startTime rather than from the previous
     * tick, so any extra time spent sleeping does not build up as drift.
     */
    class Tick extends Thread {
        protected int tempo;             //速度
        protected int beats;             //节拍
        protected int subdiv;            //分割
        protected int soundNum;       //音乐号码
        protected long startTime;         //开始时间
        protected long nextTime;          //下一声音时间
        protected int nTicks;             //目前音数
        boolean pendl;               //摆动方向
        boolean keepGoing;           //是否继续运行
        /**
         * Milliseconds left until nextTime, worked out again on each pass of the loop.
         */
        long detime;

        public Tick(int tmpo, int bts, int subdivision, int soundNum) {
            this.tempo = tmpo;
            this.beats = bts;
            this.subdiv = subdivision;
            this.soundNum = soundNum;
            this.keepGoing = true;
        }

        @Override
        public void run() {
            nTicks = 0;
            startTime = System.currentTimeMillis();
            nextTime = startTime;
            pendl = true;
            while (keepGoing) {
                // Zero or less means the tick is due or late and plays now; a positive value means
                // the thread sleeps for the time that is left.
                detime = nextTime - System.currentTimeMillis();
                if (detime <= 0) {

                    //取得普通音与重音
                    soundId_p = soundId1p;
                    soundId = soundId1;


                    //每小节第一拍加放重音，每拍都放普通音
                    if (((++nTicks) - 1) % beats == 0) {
                        // The accent plays on ticks 1, 1+beats, 1+2·beats and so on; with beats 4
                        // that is ticks 1, 5 and 9. The normal click plays on every tick, accented
                        // ones included.
                        soundPool.play(soundId_p, 1, 1, 1, 0, 1);
                    }
                    soundPool.play(soundId, 1, 1, 1, 0, 1);

                    //简易实现Ticker动作，左右摇动作，直接与画面无关。
                    pendl = !pendl;


                    //短暂停顿，最多100ms或半个间隔
                    try {
                        // With tempo 100 and subdiv 4 the interval is 600 ms, so this pause is 100
                        // ms; with a 150 ms interval it would be 75 ms.
                        Thread.sleep((long) Math.min(100, delayTime() / 2));
                    } catch (InterruptedException ex) {
                        //not doing nuthin'
                    }
                    //刷新节拍指示
                    int shown = pos;
                    // pos is copied into shown because the lambda runs later on the UI thread,
                    // while this thread moves pos on at once. pos cycles through 1 to 4 whatever
                    // the beat count is.
                    runOnUiThread(() -> highlightTab(shown));
                    if (pos == 4) {
                        pos = 1;
                    } else {
                        pos++;
                    }

                    //计算下一拍的时间
                    nextTime = tickTime(nTicks);
                } else {
                    try {
                        // An interrupt from toggle, onDestroy or a sound change ends this sleep
                        // early, so the loop reads keepGoing and nextTime again.
                        Thread.sleep(detime);
                    } catch (InterruptedException ex) {
                        //not doing nuthin'
                    }
                }
            }
        }

        //startTime:开始时间 delayTime:音间时间 c: 第几个迭代
        protected long tickTime(int c) {
            // Tick c falls at startTime + c·interval. For example, c = 3 with a 600 ms interval
            // gives startTime + 1800.
            return startTime + Math.round(c * delayTime());
        }

        //音间时间：60 * 1000 * 4 / (速度 * 分割)
        protected double delayTime() {
            // Example: tempo 100 and subdiv 4 give 240000 / 400 = 600 ms between ticks, and subdiv
            // 8 halves that to 300 ms. Casting to double keeps the fraction instead of truncating
            // it.
            return 60 * 1000 * 4 / ((double) tempo * subdiv);
        }
    }


    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
        // The pool and its samples are set up before the play button listener is attached.
        set_SoundPool();
        binding.metroBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
        binding.tvBpm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountSpeedPopup(mContext) {
                    @Override
                    public void Determine(String s) {
                        binding.tvBpm.setText(s);
                        // The new tempo only reaches the clicks when toggle next builds a Tick.
                        tempo = Integer.parseInt(s);
                    }
                }.showPopupWindow();
            }
        });
        binding.signatureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CountSignaturePopup(mContext) {
                    @Override
                    public void Determine(String sa, String sb) {
                        binding.tvBeat.setText(sa);
                        binding.tvSubdivision.setText(sb);
                        beat = Integer.parseInt(sa);
                        subdiv = Integer.parseInt(sb);
                    }
                }.showPopupWindow();
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // The defaults are 100 BPM, 4 beats and subdivision 4, which gives 600 ms between ticks.
        tempo = 100;
        beat = 4;
        subdiv = 4;
    }

    @Override
    protected void initData() {
        myViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.NewInstanceFactory()).get(MyViewModel.class);
        myViewModel.getSelectMusic().observe(mActivity, new Observer<SoundNum>() {
            @Override
            public void onChanged(SoundNum soundNum) {
                //切换音源
                intermediateSoundNumChange(soundNum.getSoundNum());
                // The stored sound number is the value that the ViewModel maps from soundNum, not
                // the raw number passed just above.
                sNum.setSoundNum(myViewModel.getSoundNum(soundNum));
            }
        });
    }

    //声源定义变更时候用
    public void intermediateSoundNumChange(int soundNum) {
        //非工作状态直接返回
        if (!enabled) return;

        //以millis为时间形式，从1970/01/01到现在过去的时间（经过时间）
        long l = System.currentTimeMillis();
        //距上一拍的经过时间
        l = l - tick.tickTime(tick.nTicks - 1);

        //切换节拍类型声源
        tick.soundNum = soundNum;
        sNum.soundNum = soundNum;

        //过去时间比点间间隔长的话，目前只点为初始值
        if (l >= tick.delayTime()) {
            // With nTicks at 0 and nextTime set to now, the woken thread plays at once and counts
            // that tick as tick 1, with an accent.
            tick.nTicks = 0;
            //开始时间为现在的时间
            tick.startTime = System.currentTimeMillis();
            //迭代时间与上面设置相同
            tick.nextTime = tick.startTime;
        } else {
            //否则点的个数为1
            tick.nTicks = 1;
            // Example: with a 600 ms interval and the last tick 200 ms ago, startTime becomes now
            // − 200 and nextTime becomes now + 400, so the beat grid is kept and the next tick
            // counts as tick 2.
            tick.startTime = System.currentTimeMillis() - l;
            tick.nextTime = tick.tickTime(1);
        }
        // Wakes the thread from its sleep so it uses the new nextTime rather than the old one.
        tick.interrupt();
    }

    //节拍声源设置
    public void set_SoundPool() {
        AudioAttributes audioAttrib = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        // Allows up to 8 streams at once; an accented tick plays two at the same time.
        soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(audioAttrib).build();
        soundId1 = soundPool.load(mContext, R.raw.metro_normal, 1);
        soundId1p = soundPool.load(mContext, R.raw.metro_point, 1);
    }

    // 记录目前的迭代点
    private int pos = 1;

    //拍子开始&结束定义
    private void toggle() {
        // Each start builds a new Tick, because a Java Thread can only be started once.
        enabled = !enabled;
        if (enabled) {
            binding.metroBtn.setBackground(getResources().getDrawable(R.mipmap.play_icon));
            tick = new Tick(tempo, beat, subdiv, sNum.getSoundNum());
            tick.start();
        } else {
            binding.metroBtn.setBackground(getResources().getDrawable(R.mipmap.pause_icon));
            if (tick != null) {
                tick.keepGoing = false;
                tick.interrupt();
            }
        }
    }

    //销毁时停止线程
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tick != null) {
            //跳出循环
            tick.keepGoing = false;
            //中断线程
            tick.interrupt();
        }
        // The pool is released only after the thread has been told to stop and has been
        // interrupted.
        soundPool.release();
    }

    /**
     * Sets all four tabs to the base colour, then paints only the tab that matches pos in the
     * highlight colour; any other value leaves all four at the base colour.
     */
    private void highlightTab(int pos) {
        binding.tab1.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFBF66")).intoBackground();
        binding.tab2.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFBF66")).intoBackground();
        binding.tab3.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFBF66")).intoBackground();
        binding.tab4.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFBF66")).intoBackground();
        switch (pos) {
            case 1:
                binding.tab1.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#84DD9B")).intoBackground();
                break;
            case 2:
                binding.tab2.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#84DD9B")).intoBackground();
                break;
            case 3:
                binding.tab3.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#84DD9B")).intoBackground();
                break;
            case 4:
                binding.tab4.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#84DD9B")).intoBackground();
                break;

        }
    }
}
