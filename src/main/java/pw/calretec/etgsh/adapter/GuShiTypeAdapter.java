/*
 * Shows story categories as rows with an icon, a name and a description, inflated from
 * item_gushi_type. The caller supplies the holder class, which is created by reflection once per
 * new row and kept as the row's tag, so recycled rows skip the view lookups and only rebind the
 * model's fields.
 */
package pw.calretec.etgsh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pw.calretec.etgsh.R;
import pw.calretec.etgsh.model.GuShiTypeModel;

public class GuShiTypeAdapter extends BaseListAdapter<GuShiTypeModel> {
    /**
     * Needs a public no-argument constructor, which ViewHolder has.
     */
    private final Class<ViewHolder> holderClass;

    public GuShiTypeAdapter(List<GuShiTypeModel> list, Class<ViewHolder> holderClass) {
        super(list);
        this.holderClass = holderClass;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gushi_type, parent, false);
            ViewHolder holder;
            try {
                holder = holderClass.newInstance();
            } catch (ReflectiveOperationException e) {
                // Reflection failures become an unchecked exception, since getView cannot throw
                // checked ones.
                throw new IllegalStateException(e);
            }
            // The layout must give its views the platform ids icon, text1 and text2; a missing one
            // leaves a null field that fails when bound.
            holder.icon = (ImageView) convertView.findViewById(android.R.id.icon);
            holder.name = (TextView) convertView.findViewById(android.R.id.text1);
            holder.desc = (TextView) convertView.findViewById(android.R.id.text2);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        GuShiTypeModel model = getItem(position);
        // The model's icon is a drawable resource id.
        holder.icon.setImageResource(model.icon);
        holder.name.setText(model.name);
        holder.desc.setText(model.desc);
        return convertView;
    }

    public static class ViewHolder {
        ImageView icon;
        TextView name, desc;
    }
}
