/*
 * The tuner screen. It owns a PitchListener that runs between onStart and onStop once the
 * microphone permission is held, and shows each averaged result as a note name and a needle
 * position. Mode, reference string and tuning index are static fields exposed through static
 * getters, so they outlive any one instance of the activity. String tabs switch to manual mode
 * with that string as reference, the switch toggles auto mode, and showMode repaints both from the
 * static state.
 */
package com.pridalix.pptysq.ui.activity.function;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.shape.view.ShapeView;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.satusbar.StatusBarUtil;
import com.pridalix.pptysq.adapter.TuningListAdapter;
import com.pridalix.pptysq.bean.TuningBean;
import com.pridalix.pptysq.databinding.ActivityTunerBinding;
import com.pridalix.pptysq.tuner.NoteName;
import com.pridalix.pptysq.tuner.PitchDifference;
import com.pridalix.pptysq.tuner.PitchListener;
import com.pridalix.pptysq.tuner.Tuning;
import com.pridalix.pptysq.tuner.TuningMapper;
import com.xdlm.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tuner: in auto mode the closest note of the whole tuning is shown, otherwise only the chosen
 * open string is compared. The needle stands at 50 when in tune and moves one unit per cent.
 */
public class TunerActivity extends BaseViewBindingActivity<ActivityTunerBinding> {
    private static final int REQUEST_RECORD_AUDIO = 1;
    /** The pipa's open strings, from the first tab to the fourth. */
    private static final NoteName[] OPEN_STRINGS = {NoteName.A2, NoteName.D3, NoteName.E3, NoteName.A3};
    /**
     * Orange fill for the active switch and the chosen string tab; light grey otherwise.
     */
    private static final int MARKED = Color.parseColor("#FFBF66");
    private static final int UNMARKED = Color.parseColor("#F0F0F0");

    /**
     * Because these fields are static, a reopened tuner keeps the last tuning, mode and string for
     * as long as the process lives.
     */
    private static int tuningPosition = 0;
    private static boolean autoMode = true;
    /**
     * Stores a NoteName ordinal, not a tab index: A2 is 9, D3 is 14, E3 is 16 and A3 is 21.
     */
    private static int referencePosition = OPEN_STRINGS[0].ordinal();

    private final List<TuningBean> tunings = new ArrayList<>();
    private TuningListAdapter tuningListAdapter;
    private ShapeView[] stringBgs;
    private PitchListener pitchListener;

    public static Tuning getCurrentTuning() {
        // Maps the list index last tapped to a Tuning. With the single list entry, the index is 0.
        return TuningMapper.getTuningFromPosition(tuningPosition);
    }

    public static int getReferencePitch() {
        // Fixed at 440 Hz, the same A4 that the tuning list entry names.
        return 440;
    }

    public static boolean isAutoModeEnabled() {
        return autoMode;
    }

    public static int getReferencePosition() {
        return referencePosition;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        // The same order as OPEN_STRINGS, so index i both paints tab i and picks string i.
        stringBgs = new ShapeView[]{binding.tvBg1, binding.tvBg2, binding.tvBg3, binding.tvBg4};
        binding.lineLayout1.setOnClickListener(v -> chooseString(0));
        binding.lineLayout2.setOnClickListener(v -> chooseString(1));
        binding.lineLayout3.setOnClickListener(v -> chooseString(2));
        binding.lineLayout4.setOnClickListener(v -> chooseString(3));
        binding.tvSwitch.setOnClickListener(v -> {
            autoMode = !autoMode;
            showMode();
        });
        // Paints from the static state, which may be left over from an earlier visit rather than
        // the defaults.
        showMode();
        // 50 is the in-tune centre, shown until the first result arrives.
        binding.clockView2.setNum(50);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // The only tuning, marked selected to match the default tuningPosition of 0.
        tunings.add(new TuningBean("半音阶", "A4 = 440Hz，琵琶定弦 A2 D3 E3 A3", true));
        binding.tuningView.setLayoutManager(new LinearLayoutManager(this));
        tuningListAdapter = new TuningListAdapter(this);
        binding.tuningView.setAdapter(tuningListAdapter);
        tuningListAdapter.setList(tunings);
        tuningListAdapter.setOnItemClickListener((bean, position) -> {
            // Clears every other entry so only the tapped one stays selected, then redraws the
            // whole list.
            for (TuningBean tuning : tunings) {
                tuning.setSelected(tuning == bean);
            }
            tuningPosition = position;
            tuningListAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        // Created once per activity. The onStart and onStop calls below reuse it each time the
        // screen is shown or hidden.
        pitchListener = new PitchListener(this::showResult);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listening starts on every onStart if permission is held. Otherwise the system dialog is
        // shown, and listening starts from its result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pitchListener.start();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial leaves the tuner idle. The request is made again at the next onStart, because
        // that check runs each time.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pitchListener.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping on every onStop releases the microphone while the screen is hidden; the next
        // onStart starts a new thread.
        pitchListener.stop();
    }

    private void chooseString(int index) {
        // Choosing a string always leaves auto mode, so only that string is compared.
        autoMode = false;
        referencePosition = OPEN_STRINGS[index].ordinal();
        showMode();
    }

    private void showMode() {
        binding.tvSwitch.setText(autoMode ? "自动" : "手动");
        binding.tvSwitch.getShapeDrawableBuilder().setSolidColor(autoMode ? MARKED : UNMARKED).intoBackground();
        for (int i = 0; i < stringBgs.length; i++) {
            // A tab is highlighted only in manual mode, and only the one whose note is the current
            // reference.
            boolean marked = !autoMode && OPEN_STRINGS[i].ordinal() == referencePosition;
            stringBgs[i].getShapeDrawableBuilder().setSolidColor(marked ? MARKED : UNMARKED).intoBackground();
        }
    }

    private void showResult(PitchDifference difference) {
        NoteName name = difference.closest.getName();
        // Joins letter, sign and octave into text such as A#3 or E2.
        binding.tvTunerName.setText(name.getLetter() + difference.closest.getSign() + difference.closest.getOctave());
        // The needle sits at 50 plus the deviation, clamped to 0..100. A result 12 cents sharp
        // shows at 62, and one 70 cents flat shows at 0.
        binding.clockView2.setNumAnimator((float) Math.max(0, Math.min(100, 50 + difference.deviation)));
    }
}
