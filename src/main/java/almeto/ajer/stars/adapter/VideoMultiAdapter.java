/*
 * Binds VideoModel items to one of two row layouts chosen by item type, drawing the cover image
 * and name the same way for both.
 */
package almeto.ajer.stars.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import almeto.ajer.stars.R;
import almeto.ajer.stars.entity.VideoModel;

public class VideoMultiAdapter extends BaseMultiItemQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoMultiAdapter() {
        super();
        // Type 1 uses item_tab2_down1 and type 2 uses time_tab2_down2; convert does not branch on
        // type, so both layouts need img and title views.
        addItemType(1, R.layout.item_tab2_down1);
        addItemType(2, R.layout.time_tab2_down2);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {

        Glide.with(getContext())
                .load(item.cover)
                .placeholder(R.mipmap.ic_launcher) // 占位图
                .into((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.title, item.name);
    }
}
