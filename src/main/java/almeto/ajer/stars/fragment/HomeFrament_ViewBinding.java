/*
 * Connects HomeFrament's layout to the fragment: the constructor looks up each view by id, stores
 * it in the matching field, and routes both "more" buttons to onClick. The fields stay null until
 * it runs, so initData depends on it.
 */
package almeto.ajer.stars.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

import almeto.ajer.stars.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament target, View source) {
        // findRequiredViewAsType throws when the id is absent from source; the quoted text names
        // the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.listPika = Utils.findRequiredViewAsType(source, R.id.listPika, "field 'listPika'", RecyclerView.class);
        target.list_zhongka = Utils.findRequiredViewAsType(source, R.id.list_zhongka, "field 'list_zhongka'", RecyclerView.class);
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // dispatched, so one tap queues onClick only once.
        Utils.findRequiredView(source, R.id.btn_pikamore, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_zhongkamore, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
