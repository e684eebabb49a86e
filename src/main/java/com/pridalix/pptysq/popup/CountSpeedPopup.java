/*
 * Shows a tempo picker with a single wheel of values from 0 to 200, starting at 100. The wheel
 * listener keeps the current choice in content. Confirm passes content to the subclass's Determine
 * and then closes the popup, while cancel only closes it.
 */
package com.pridalix.pptysq.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.weigan.loopview.OnItemSelectedListener;
import com.xdlm.basemodule.widget.OnMultiAdClickListener;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.databinding.PopupCountSpeedBinding;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public abstract class CountSpeedPopup extends BasePopupWindow {
    PopupCountSpeedBinding binding;
    private List<String> mList = new ArrayList<>();
    private String content="";

    public CountSpeedPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_count_speed);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupCountSpeedBinding.bind(contentView);
        mList.clear();
        // Adds 201 entries, and each index equals its value, so position 100 shows "100".
        for (int i = 0; i <= 200; i++) {
            mList.add(i + "");
        }
        // Set to match the initial wheel position, so confirming without scrolling reports 100.
        content = "100";
        binding.loopView1.setItems(mList);
        binding.loopView1.setNotLoop();
        binding.loopView1.setLineSpacingMultiplier(2.5f);
        binding.loopView1.setCurrentPosition(100);
        binding.loopView1.setDividerColor(Color.parseColor("#BFBFBF"));
        binding.loopView1.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int paramInt) {
                // Because index equals value, paramInt 120 yields "120".
                content = mList.get(paramInt);
            }
        });

        binding.tvDetermine.setOnClickListener(new OnMultiAdClickListener(getContext()) {
            @Override
            public void onMultiClick(View view) {
                Determine(content);
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new OnMultiAdClickListener(getContext()) {
            @Override
            public void onMultiClick(View view) {
                dismiss();
            }
        });
    }

    public abstract void Determine(String content);
}
