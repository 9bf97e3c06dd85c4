/*
 * Binds each DataModel to an item_pika row holding two images, img1 and img2, each loaded
 * separately through Glide, plus its title and type text.
 */
package almeto.ajer.stars.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import almeto.ajer.stars.R;
import almeto.ajer.stars.entity.DataModel;

public class DoubleImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DoubleImageAdapter() {
        super(R.layout.item_pika);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext())
                .load(item.img1)
                .placeholder(R.mipmap.ic_launcher) // 占位图
                .into((ImageView) holder.findView(R.id.img1));

        // This load is independent of the first, so one image can fail or arrive late while the
        // other still shows; both fall back to the launcher placeholder.
        Glide.with(getContext())
                .load(item.img2)
                .placeholder(R.mipmap.ic_launcher) // 占位图
                .into((ImageView) holder.findView(R.id.img2));

        holder.setText(R.id.title, item.title);
        holder.setText(R.id.type, item.type);
    }
}
