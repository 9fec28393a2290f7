/*
 * Lists the voice choices for the settings spinner, each shown by its Chinese name while code
 * carries the stored value.
 */
package pw.calretec.etgsh.adapter;

import java.util.Arrays;
import java.util.List;

public class YuYinSpinnerAdapter extends BaseListAdapter<YuYinSpinnerAdapter.SpinnerModel> {
    public YuYinSpinnerAdapter(List<SpinnerModel> list) {
        super(list);
    }

    /**
     * Fixed-size list in spinner order; position 2 is child, the code the settings test finds
     * stored after selecting it.
     */
    public static List<SpinnerModel> getSpinnerData() {
        return Arrays.asList(new SpinnerModel("女声", "female"), new SpinnerModel("男声", "male"), new SpinnerModel("童声", "child"));
    }

    public static class SpinnerModel {
        public String name, code;

        public SpinnerModel(String name, String code) {
            this.name = name;
            this.code = code;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
