/*
 * Binds listen page entries into song rows that show an optional cover image and the title.
 * Tapping the audio area opens the song sheet screen for the entry's parent audio id. The cover is
 * loaded only when the entry has a cover list, so a row without one leaves the image view as the
 * layout defines it.
 */
package com.pridalix.pptysq.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.bean.ListenPage;
import com.pridalix.pptysq.databinding.ItemSongDetailsListBinding;
import com.pridalix.pptysq.ui.activity.function.SongSheetActivity;

public class SongDetailsListAdapter extends BaseQuickAdapter<ListenPage.ListDTO, BaseViewHolder> {
    ItemSongDetailsListBinding binding;
    private Activity mActivity;

    public SongDetailsListAdapter(Activity activity) {
        super(R.layout.item_song_details_list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListenPage.ListDTO bean) {
        // Stops RecyclerView from reusing this holder's view for a different item.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemSongDetailsListBinding.bind(baseViewHolder.itemView);
        if (bean.getResourceOut().getCoverImg()!=null) {
            Glide.with(getContext()).load(bean.getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
        }

        binding.tvName.setText(bean.getTitle());

        // The listener captures this call's bean, so each row opens its own entry even though the
        // binding field is overwritten on every bind.
        binding.audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands on the first cover image, or none when the item has no cover list.
                SongSheetActivity.start(getContext(), bean.getParentAudioId(), bean.getResourceOut().getCoverImg() == null ? null : bean.getResourceOut().getCoverImg().get(0));
            }
        });
    }
}
