/*
 * Binds listen page entries into numbered audio rows that show the position, title and listen
 * count, with a play or pause icon set from each entry's selected flag. The adapter does not
 * handle taps on the audio area itself. It passes the entry and its position to the listener set
 * through setOnCheckClickListener, so the owner changes the selection and rebinds the rows to
 * update the icons.
 */
package com.pridalix.pptysq.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.bean.ListenPage;
import com.pridalix.pptysq.databinding.ItemSpectrogramListBinding;

public class SpectrogramListAdapter extends BaseQuickAdapter<ListenPage.ListDTO, BaseViewHolder> {
    ItemSpectrogramListBinding binding;
    private Activity mActivity;
    private OnCheckClickListener mOnCheckClickListener;

    public SpectrogramListAdapter( Activity activity) {
        super(R.layout.item_spectrogram_list);
        this.mActivity = activity;
    }

    public void setOnCheckClickListener(OnCheckClickListener l) {
        this.mOnCheckClickListener = l;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListenPage.ListDTO bean) {
         baseViewHolder.setIsRecyclable(false);
        binding = ItemSpectrogramListBinding.bind(baseViewHolder.itemView);

        // Layout positions start at 0, so the first row shows 1.
        binding.tvPos.setText(baseViewHolder.getLayoutPosition() + 1 + "");
        binding.tvTitle.setText(bean.getTitle());
        binding.tvNumber.setText(bean.getListenNum() + "人听过");

        binding.audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCheckClickListener.onCheckClick(bean, baseViewHolder.getLayoutPosition());
            }
        });

        // A selected entry shows the play icon; an unselected one shows the pause icon.
        if (bean.isSelect()) {
            binding.ivAudioIcon.setImageResource(R.mipmap.s_play_icon);
        } else {
            binding.ivAudioIcon.setImageResource(R.mipmap.s_pause_icon);
        }

    }

    public interface OnCheckClickListener {
        void onCheckClick(ListenPage.ListDTO bean, int position);
    }

}
