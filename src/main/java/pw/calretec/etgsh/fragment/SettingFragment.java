/*
 * Settings screen that keeps two check boxes, a spinner and a seek bar in step with values stored
 * through SPUtils, and opens the feedback and author screens. onViewCreated binds the views,
 * attaches every listener and then calls loadDataToView, which reads each stored value with its
 * default. Because the listeners are attached first, setting the widgets from storage also runs
 * the save callbacks, which write values back under the same keys. The reset button deletes all
 * four keys and reloads, so the defaults reappear on screen and get saved again.
 */
package pw.calretec.etgsh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import pw.calretec.etgsh.R;
import pw.calretec.etgsh.activity.AuthorActivity;
import pw.calretec.etgsh.activity.FeedbackActivity;
import pw.calretec.etgsh.adapter.YuYinSpinnerAdapter;
import pw.calretec.etgsh.app.BaseFragment;
import pw.calretec.utils.L;
import pw.calretec.utils.SPUtils;

public class SettingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private View layout_yjfk, layout_gyzz;
    private Button btn_hf;
    private CheckBox checkbox_bfyy,checkbox_zdfy;
    private Spinner spinner_yy;
    private SeekBar seekbar_sd;
    /**
     * Holds the rows from getSpinnerData, and onItemSelected reads the selected item's code from
     * it.
     */
    private YuYinSpinnerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layout_yjfk = view.findViewById(R.id.layout_yjfk);
        layout_gyzz = view.findViewById(R.id.layout_gyzz);
        layout_yjfk.setOnClickListener(this);
        layout_gyzz.setOnClickListener(this);
        btn_hf = (Button) view.findViewById(R.id.btn_hf);
        checkbox_bfyy = (CheckBox) view.findViewById(R.id.checkbox_bfyy);
        checkbox_zdfy = (CheckBox) view.findViewById(R.id.checkbox_zdfy);
        spinner_yy = (Spinner) view.findViewById(R.id.spinner_yy);
        seekbar_sd = (SeekBar) view.findViewById(R.id.seekbar_sd);
        // Progress runs from 0 to 100, so the default of 50 puts the thumb at mid-range.
        seekbar_sd.setMax(100);
        adapter = new YuYinSpinnerAdapter(YuYinSpinnerAdapter.getSpinnerData());
        spinner_yy.setAdapter(adapter);
        spinner_yy.setOnItemSelectedListener(this);
        checkbox_bfyy.setOnCheckedChangeListener(this);
        checkbox_zdfy.setOnCheckedChangeListener(this);
        seekbar_sd.setOnSeekBarChangeListener(this);
        btn_hf.setOnClickListener(this);
        loadDataToView();
    }

    private void loadDataToView(){
        // Missing keys fall back to the third argument: both boxes unchecked, the spinner at
        // position 0 and progress 50.
        checkbox_bfyy.setChecked(SPUtils.getObject("SP_IS_AUTO_START",Boolean.class,false));
        checkbox_zdfy.setChecked(SPUtils.getObject("SP_IS_AUTO_NEXT",Boolean.class,false));
        spinner_yy.setSelection(SPUtils.getObject("SP_IS_YUYIN_RENWU_NUNBER",Integer.class,0));
        seekbar_sd.setProgress(SPUtils.getObject("SP_LANGDU_SUDU",Integer.class,50));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Two separate checks keyed on view id, so each box writes only its own key.
        if (buttonView.getId() == R.id.checkbox_bfyy){
            SPUtils.saveObject("SP_IS_AUTO_START",isChecked);
        }
        if (buttonView.getId() == R.id.checkbox_zdfy){
            SPUtils.saveObject("SP_IS_AUTO_NEXT",isChecked);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic setProgress calls from loadDataToView are saved
        // too, and a drag writes the value on each reported change.
        SPUtils.saveObject("SP_LANGDU_SUDU",progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_yjfk:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.layout_gyzz:
                startActivity(new Intent(context, AuthorActivity.class));
                break;
            // The selection listener rewrites both spinner keys from position 0.
            case R.id.btn_hf:
                SPUtils.delObject("SP_IS_AUTO_START");
                SPUtils.delObject("SP_IS_AUTO_NEXT");
                SPUtils.delObject("SP_LANGDU_SUDU");
                SPUtils.delObject("SP_IS_YUYIN_RENWU_NUNBER");
                spinner_yy.setSelection(0);
                // Reloading applies each getObject default, because the keys above are now
                // missing.
                loadDataToView();
                L.showShort("设置已恢复");
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Two keys per choice: the selected item's code, and its position, which loadDataToView
        // passes back to setSelection to restore the same row.
        SPUtils.saveObject("SP_IS_YUYIN_RENWU",adapter.getItem(position).code);
        SPUtils.saveObject("SP_IS_YUYIN_RENWU_NUNBER",position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
