/*
 * Binds video items into rows showing the title, a cover image loaded from the item's cover URL,
 * and a view count, and reports taps to the listener set through setOnItemClickListener. The count
 * is not stored in the item: every bind draws a new random one, so a rebound row can show a
 * different number. A tap passes the number drawn in that bind.
 */
package com.pridalix.pptysq.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.bean.VideoBean;
import com.pridalix.pptysq.databinding.VideoDetailsListItmeBinding;

public class VideoItemListAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    VideoDetailsListItmeBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public VideoItemListAdapter() {
        super(R.layout.video_details_list_itme);

    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoBean bean) {

        binding = VideoDetailsListItmeBinding.bind(baseViewHolder.itemView);

        binding.tvName.setText(bean.getTitle());
        Glide.with(getContext()).load(bean.getConverUrl()).into(binding.ivImage);
        // Random view count shown for the item, between 100 and 9999
        int number = (int) (Math.random() * (10000 - 100) + 100);
        binding.tvNumber.setText(number+ "人观看过");

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(bean, baseViewHolder.getLayoutPosition(), number);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(VideoBean bean, int position, int number);
    }
}
