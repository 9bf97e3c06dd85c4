/*
 * Binds each BizhiModel to an item_tab3 row of eight images: the URL at index i of mStrings loads
 * through Glide into view img(i+1). Each image's click passes its URL to the one ItemClickListener
 * set through setItemClickListener. Listeners are set again on every bind, so a recycled row
 * reports the URLs of the item currently bound to it.
 */
package almeto.ajer.stars.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import almeto.ajer.stars.R;
import almeto.ajer.stars.entity.BizhiModel;

public class BizhiAdapter extends BaseQuickAdapter<BizhiModel, BaseViewHolder> {

    /**
     * Null until setItemClickListener is called; clicks before then do nothing.
     */
    private ItemClickListener itemClickListener;
    public interface ItemClickListener {
        /**
         * Receives the URL of the tapped image, which is null if that slot's URL is null.
         */
        void onItemClick(String url); // 传出被点击图片的URL
    }
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public BizhiAdapter() {
        // item_tab3 is the single row layout and must contain img1 through img8.
        super(R.layout.item_tab3);
    }

    // 具体的点击Listener
    private void onItem1Click(String url, View view) {
        // All eight handlers share this body: they forward the URL only when a listener is set.
        if (itemClickListener != null) itemClickListener.onItemClick(url);
    }
    private void onItem2Click(String url, View view) {
        if (itemClickListener != null) itemClickListener.onItemClick(url);
    }
    private void onItem3Click(String url, View view) {
        if (itemClickListener != null) itemClickListener.onItemClick(url);
    }
    private void onItem4Click(String url, View view) {
        if (itemClickListener != null) itemClickListener.onItemClick(url);
    }
    private void onItem5Click(String url, View view) {
        if (itemClickListener != null) itemClickListener.onItemClick(url);
    }
    private void onItem6Click(String url, View view) {
        if (itemClickListener != null) itemClickListener.onItemClick(url);
    }
    private void onItem7Click(String url, View view) {
        if (itemClickListener != null) itemClickListener.onItemClick(url);
    }
    private void onItem8Click(String url, View view) {
        if (itemClickListener != null) itemClickListener.onItemClick(url);
    }


    /**
     * Runs for every bound row; all eight loads and listeners are redone each time.
     */
    @Override
    protected void convert(BaseViewHolder holder, BizhiModel item) {
        // 图像URL
        List<String> mStrings = item.mStrings;
        // mStrings must hold at least eight entries; with seven, get(7) throws
        // IndexOutOfBoundsException and the row is not bound. Entries beyond index 7 are ignored.
        String url1 = mStrings.get(0);
        String url2 = mStrings.get(1);
        String url3 = mStrings.get(2);
        String url4 = mStrings.get(3);
        String url5 = mStrings.get(4);
        String url6 = mStrings.get(5);
        String url7 = mStrings.get(6);
        String url8 = mStrings.get(7);

        // A null URL skips the Glide request for that slot only; the other slots still load.
        if (url1 != null) {
            Glide.with(getContext())
                    .load(url1)
                    .placeholder(R.mipmap.launcher_icon) // 占位图
                    .into((ImageView) holder.findView(R.id.img1));
        }
        if (url2 != null) {
            Glide.with(getContext())
                    .load(url2)
                    .placeholder(R.mipmap.launcher_icon) // 占位图
                    .into((ImageView) holder.findView(R.id.img2));
        }
        if (url3 != null) {
            Glide.with(getContext())
                    .load(url3)
                    .placeholder(R.mipmap.launcher_icon) // 占位图
                    .into((ImageView) holder.findView(R.id.img3));
        }
        if (url4 != null) {
            Glide.with(getContext())
                    .load(url4)
                    .placeholder(R.mipmap.launcher_icon) // 占位图
                    .into((ImageView) holder.findView(R.id.img4));
        }
        if (url5 != null) {
            Glide.with(getContext())
                    .load(url5)
                    .placeholder(R.mipmap.launcher_icon) // 占位图
                    .into((ImageView) holder.findView(R.id.img5));
        }
        // img6 and img7 are loaded without a placeholder, unlike the other six slots.
        if (url6 != null) {
            Glide.with(getContext())
                    .load(url6)
                    .into((ImageView) holder.findView(R.id.img6));
        }
        if (url7 != null) {
            Glide.with(getContext())
                    .load(url7)
                    .into((ImageView) holder.findView(R.id.img7));
        }
        if (url8 != null) {
            Glide.with(getContext())
                    .load(url8)
                    .placeholder(R.mipmap.launcher_icon) // 占位图
                    .into((ImageView) holder.findView(R.id.img8));
        }



        // Listener
        holder.getView(R.id.img1).setOnClickListener(v -> onItem1Click(url1, v));
        // Each lambda captures its slot's URL from this bind; for example, tapping img2 forwards
        // mStrings.get(1).
        holder.getView(R.id.img2).setOnClickListener(v -> onItem2Click(url2, v));
        holder.getView(R.id.img3).setOnClickListener(v -> onItem3Click(url3, v));
        holder.getView(R.id.img4).setOnClickListener(v -> onItem4Click(url4, v));
        holder.getView(R.id.img5).setOnClickListener(v -> onItem5Click(url5, v));
        holder.getView(R.id.img6).setOnClickListener(v -> onItem6Click(url6, v));
        holder.getView(R.id.img7).setOnClickListener(v -> onItem7Click(url7, v));
        holder.getView(R.id.img8).setOnClickListener(v -> onItem8Click(url8, v));
    }
}
