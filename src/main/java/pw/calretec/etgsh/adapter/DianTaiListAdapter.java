/*
 * Radio categories shown by the base adapter, each row reading the model's name through toString.
 */
package pw.calretec.etgsh.adapter;

import java.util.List;

import pw.calretec.etgsh.model.DianTaiTypeModel;

public class DianTaiListAdapter extends BaseListAdapter<DianTaiTypeModel> {
    public DianTaiListAdapter(List<DianTaiTypeModel> list) {
        super(list);
    }
}
