/*
 * Binds each DataModel to an item_zhongka card: img1 goes into the image view via Glide, and title
 * and miaoshu go into two text views.
 */
package almeto.ajer.stars.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import almeto.ajer.stars.R;
import almeto.ajer.stars.entity.DataModel;

public class CardAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public CardAdapter() {
        super(R.layout.item_zhongka);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext())
                .load(item.img1)
                .placeholder(R.mipmap.ic_launcher) // 占位图
                .into((ImageView) holder.findView(R.id.img));

        // Text is set on every bind, so a recycled card never keeps the previous item's text.
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.miaoshu, item.miaoshu);
    }
}
