/*
 * Custom dislike dialog for the ad SDK. It flattens the ad's filter-word tree into one list and
 * shows each word as a centred row in the layout's list view. On a tap it dismisses itself and
 * passes the chosen word to the listener set with setClickListener. AdDisplayManager attaches it
 * to a banner and clears the banner when a word is chosen.
 */
package almeto.ajer.stars.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import almeto.ajer.stars.R;

/**
 * 广告不喜欢弹窗
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    private OnFilterWordClickListener clickListener;
    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    /**
     * dislikeInfo must be non-null, because it is dereferenced here.
     */
    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Replaces every word that has second-level options with its leaf options, recursing as deep
     * as they go. For example, [A, B{B1, B2}, C] becomes [A, B1, B2, C]. A null list yields an
     * empty list, never null.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> words) {
        List<FilterWord> flatList = new ArrayList<>();
        if (words != null) {
            for (FilterWord w : words) {
                if (w.hasSecondOptions()) {
                    flatList.addAll(flattenFilterWords(w.getOptions()));
                } else {
                    flatList.add(w);
                }
            }
        }
        return flatList;
    }

    public void setClickListener(OnFilterWordClickListener listener) {
        this.clickListener = listener;
    }

    public void setDislikeCallback(DislikeCallback callback) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by the same ID that getTTDislikeListViewIds reports to the base class.
        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed before the listener check, so a tap closes the dialog even when no
                // listener is set.
                DislikeDialog.this.dismiss();
                if (DislikeDialog.this.clickListener == null) {
                    return;
                }
                FilterWord selected;
                // Any failure reading the item is swallowed and null is passed on, so listeners
                // must accept a null word.
                try {
                    selected = (FilterWord) parent.getAdapter().getItem(position);
                } catch (Throwable throwable) {
                    selected = null;
                }
                DislikeDialog.this.clickListener.onFilterWordSelected(selected);
            }
        });
    }

    public int getLayoutId() { return R.layout.dlg_dislike_custom; }

    public int[] getTTDislikeListViewIds() { return new int[]{R.id.lv_dislike_custom}; }

    public ViewGroup.LayoutParams getLayoutParams() { return null; }

    /**
     * Reads the flattened filterWords built in the constructor. getView builds a new TextView for
     * every row and does not reuse convertView.
     */
    class FilterWordAdapter extends BaseAdapter {
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }
        public long getItemId(int position) { return position; }
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord word = (FilterWord) this.getItem(position);
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(word.getName());
            return textView;
        }
    }

    public interface DislikeCallback {}

    public interface OnFilterWordClickListener {
        void onFilterWordSelected(FilterWord filterWord);
    }
}
