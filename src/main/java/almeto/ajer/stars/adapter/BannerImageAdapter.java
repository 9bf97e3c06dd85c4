/*
 * Supplies banner pages: each DataModel becomes a full-size ImageView that shows its img1 image,
 * loaded through Glide.
 */
package almeto.ajer.stars.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import almeto.ajer.stars.R;
import almeto.ajer.stars.entity.DataModel;

public class BannerImageAdapter extends BannerAdapter<DataModel, BannerImageAdapter.BannerViewHolder> {

    public BannerImageAdapter(List<DataModel> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Views are built in code, so no layout resource is inflated for a page.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Fills the page and crops the overflow, keeping the image's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataModel data, int position, int size) {
        // The Glide request is bound to the item view, so the load follows that view's lifecycle;
        // the placeholder shows until img1 has loaded.
        Glide.with(holder.itemView)
                .load(data.img1)
                .placeholder(R.drawable.placeholder)
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindView can load into the page without casting itemView.
         */
        ImageView imageView;
        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
