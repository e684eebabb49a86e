/*
 * Shows a time-signature picker built from three wheels: two number wheels holding 2 to 16 and a
 * middle wheel holding only "/" separators. Each number wheel's listener updates beat or subdiv as
 * it scrolls. The confirm button passes both values to the subclass's Determine and then closes
 * the popup. Cancel closes it without calling Determine.
 */
package com.pridalix.pptysq.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.weigan.loopview.OnItemSelectedListener;
import com.xdlm.basemodule.widget.OnMultiAdClickListener;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.databinding.PopupCountSignatureBinding;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public abstract class CountSignaturePopup extends BasePopupWindow {
    PopupCountSignatureBinding binding;
    private List<String> mList = new ArrayList<>();
    private List<String> mListData = new ArrayList<>();
    /**
     * beat and subdiv start at "4" to match where the wheels start, so confirming without
     * scrolling reports 4/4; only the wheel listeners change them.
     */
    private String beat="4";
    private String subdiv = "4";

    public CountSignaturePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_count_signature);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupCountSignatureBinding.bind(contentView);
        mList.clear();
        // Adds 15 entries, "2" through "16", so list index i holds the value i + 2.
        for (int i = 2; i <= 16; i++) {
            mList.add(i + "");
        }
        // Adds the same count of "/" entries (15), so the separator wheel lines up row for row
        // with the number wheels.
        for (int i = 2; i <= 16; i++) {
            mListData.add("/");
        }
        binding.loopView1.setItems(mList);
        binding.loopView1.setNotLoop();
        binding.loopView1.setLineSpacingMultiplier(2.5f);
        // Index 2 holds "4" because index 0 is "2", which matches the default beat.
        binding.loopView1.setCurrentPosition(2);
        binding.loopView1.setDividerColor(Color.parseColor("#BFBFBF"));
        binding.loopView1.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int paramInt) {
                // paramInt indexes mList, so index 6 gives "8".
                beat = mList.get(paramInt);
            }
        });

        binding.loopView2.setItems(mList);
        binding.loopView2.setNotLoop();
        binding.loopView2.setLineSpacingMultiplier(2.5f);
        binding.loopView2.setCurrentPosition(2);
        binding.loopView2.setDividerColor(Color.parseColor("#BFBFBF"));
        binding.loopView2.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int paramInt) {
                subdiv = mList.get(paramInt);
            }
        });


        binding.loopView3.setItems(mListData);
        binding.loopView3.setNotLoop();
        binding.loopView3.setLineSpacingMultiplier(2.5f);
        // Every entry is "/", so this position only sets where the separator wheel rests visually.
        binding.loopView3.setCurrentPosition(4);
        binding.loopView3.setDividerColor(Color.parseColor("#BFBFBF"));
        binding.loopView3.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int paramInt) {
            }
        });

        binding.tvDetermine.setOnClickListener(new OnMultiAdClickListener(getContext()) {
            @Override
            public void onMultiClick(View view) {
                // Determine runs before dismiss, so the subclass gets the values while the popup
                // is still open.
                Determine(beat, subdiv);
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

    public abstract void Determine(String beat, String subdiv);
}
