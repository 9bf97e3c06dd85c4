/*
 * Gives fragments a shared setup. The view is inflated from the subclass's layout id, its views
 * are bound with ButterKnife, and then the optional initViews hook and the required initData hook
 * run in that order before the view is returned.
 */
package almeto.ajer.stars.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    @Override
    protected View onCreateView() {

        // Inflates with a null parent, so the layout's root gets no layout params from a
        // container.
        View root= LayoutInflater.from(getActivity()).inflate(getLayoutId(),null);

        ButterKnife.bind(this,root);

        initViews();
        initData();

        return root;
    }

    protected abstract int getLayoutId();

    /**
     * Empty by default; subclasses override it only when they need view setup before initData.
     */
    protected void initViews(){}

    protected abstract void initData();

    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

    }
}
