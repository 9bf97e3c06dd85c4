package almeto.ajer.stars.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One wallpaper row: eight image urls.
 */
public class BizhiModel {

    public List<String> mStrings;

    public BizhiModel(List<String> mStrings) {
        this.mStrings = mStrings;
    }

    /**
     * Rows of eight, taken from both images of each pickup in DataModel.getPika(); urls left over
     * after the last full row are not shown.
     */
    public static List<BizhiModel> getData() {
        List<String> urls = new ArrayList<>();
        for (DataModel model : DataModel.getPika()) {
            urls.add(model.img1);
            urls.add(model.img2);
        }
        List<BizhiModel> data = new ArrayList<>();
        for (int i = 0; i + 8 <= urls.size(); i += 8) {
            data.add(new BizhiModel(new ArrayList<>(urls.subList(i, i + 8))));
        }
        return data;
    }
}
