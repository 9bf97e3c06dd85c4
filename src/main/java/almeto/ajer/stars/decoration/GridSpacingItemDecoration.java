/*
 * Gives a RecyclerView grid equal horizontal gaps between columns, with no gap at the outer edges,
 * and a fixed top gap for every row after the first.
 */
package almeto.ajer.stars.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;

    private int spacing;

    private int topOffset;

    /**
     * The argument order is span count, then top offset, then horizontal spacing.
     */
    public  GridSpacingItemDecoration(int spanCount,int top,int spacing) {
        this.spanCount = spanCount;
        this.topOffset=top;
        this.spacing = spacing;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        /**
         * spanCount 一行几个
         * spacing 左右间的差距
         * topOffset 上下的差距
         * column 当前的index
         */
        int position=parent.getChildAdapterPosition(view);

        int column=position%spanCount;

        // The results stay whole numbers through integer division. For spanCount 3 and spacing 30,
        // the three columns get left/right offsets of 0/20, 10/10 and 20/0. Each item loses 20 in
        // all, and each gap between neighbours adds up to 30.
        outRect.left=column*spacing/spanCount;
        outRect.right=spacing-(column+1)*spacing/spanCount;

        // Positions below spanCount form the first row, so they get no top offset.
        if (position>=spanCount) outRect.top=topOffset;
    }
}
