/*
 * Fills song sheet rows from listen page entries, each with a title and, when a cover list exists,
 * its first cover image. A tap on the audio area opens the song sheet screen keyed by the entry's
 * parent audio id. It binds the same fields and uses the same navigation as the song details rows,
 * but with its own item layout.
 */
package com.pridalix.pptysq.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.bean.ListenPage;
import com.pridalix.pptysq.databinding.ItemSongSheetListBinding;
import com.pridalix.pptysq.ui.activity.function.SongSheetActivity;

public class SongSheetListAdapter extends BaseQuickAdapter<ListenPage.ListDTO, BaseViewHolder> {
    ItemSongSheetListBinding binding;
    private Activity mActivity;

    public SongSheetListAdapter(Activity activity) {
        super(R.layout.item_song_sheet_list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListenPage.ListDTO bean) {
        // Stops RecyclerView from reusing this holder's view for a different item.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemSongSheetListBinding.bind(baseViewHolder.itemView);
        if (bean.getResourceOut().getCoverImg()!=null) {
            Glide.with(getContext()).load(bean.getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
        }

        binding.tvName.setText(bean.getTitle());

        // The click handler keeps a reference to the bean from this bind, not to the shared
        // binding field, so a later bind cannot change which entry opens.
        binding.audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands on the first cover image, or none when the item has no cover list.
                SongSheetActivity.start(getContext(), bean.getParentAudioId(), bean.getResourceOut().getCoverImg() == null ? null : bean.getResourceOut().getCoverImg().get(0));
            }
        });
    }
}
