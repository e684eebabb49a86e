/*
 * Binds video page entries into list rows: each row shows the first cover image, loaded with
 * Glide, and the title. Tapping a row opens the video details screen with the title, the first
 * video and the first cover. The adapter library calls convert once for each item it binds, and
 * the binding field only carries the current row's views during that call.
 */
package com.pridalix.pptysq.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.bean.VideoPageBean;
import com.pridalix.pptysq.databinding.ItemInformationListBinding;
import com.pridalix.pptysq.ui.activity.function.VideoDetailsActivity;

public class InformationListAdapter extends BaseQuickAdapter<VideoPageBean.ListDTO, BaseViewHolder> {
    ItemInformationListBinding binding;
    private Activity mActivity;
    public InformationListAdapter(Activity activity) {
        super(R.layout.item_information_list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoPageBean.ListDTO bean) {
        // Stops RecyclerView from reusing this holder's view for a different item.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemInformationListBinding.bind(baseViewHolder.itemView);
        Glide.with(getContext()).load(bean.getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
        binding.tvName.setText(bean.getTitle());

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoDetailsActivity.start(getContext(),bean.getTitle(),bean.getResourceOut().getVideo().get(0),bean.getResourceOut().getCoverImg().get(0));
            }
        });
    }
}
