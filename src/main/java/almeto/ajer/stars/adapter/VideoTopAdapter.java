/*
 * Binds each VideoModel to an item_tab2_top row: its cover loads into the image view through
 * Glide, and its name fills the title text.
 */
package almeto.ajer.stars.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import almeto.ajer.stars.R;
import almeto.ajer.stars.entity.VideoModel;

public class VideoTopAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public VideoTopAdapter() {
        super(R.layout.item_tab2_top);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        // The launcher icon shows while the cover loads.
        Glide.with(getContext())
                .load(item.cover)
                .placeholder(R.mipmap.ic_launcher) // 占位图
                .into((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.title, item.name);
    }
}
