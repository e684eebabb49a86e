/*
 * Binds tuning options into rows of name and description, showing the microphone icon only on
 * options marked selected. Row taps go to the listener set through setOnItemClickListener, along
 * with the option and its layout position. The adapter never changes the selected flag itself, so
 * the icon moves only after the listener updates the flags and the rows are bound again.
 */
package com.pridalix.pptysq.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.bean.TuningBean;
import com.pridalix.pptysq.databinding.ItemTuningListBinding;

public class TuningListAdapter extends BaseQuickAdapter<TuningBean, BaseViewHolder> {
    ItemTuningListBinding binding;
    private Activity mActivity;
    private OnItemClickListener mOnItemClickListener;

    public TuningListAdapter(Activity activity) {
        super(R.layout.item_tuning_list);
        this.mActivity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TuningBean tuningBean) {
        baseViewHolder.setIsRecyclable(false);
        binding = ItemTuningListBinding.bind(baseViewHolder.itemView);

        binding.tvName.setText(tuningBean.getName());
        binding.tvContent.setText(tuningBean.getContent());

        if (tuningBean.isSelected()) {
            binding.ivMicrophone.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so unselected rows keep no space for the icon.
            binding.ivMicrophone.setVisibility(View.GONE);
        }

        binding.tuningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position at tap time rather than at bind time.
                mOnItemClickListener.onItemClick(tuningBean, baseViewHolder.getLayoutPosition());
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(TuningBean bean, int position);
    }

}
