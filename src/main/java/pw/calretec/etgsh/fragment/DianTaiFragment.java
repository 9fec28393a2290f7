/*
 * Shows a list of DianTai types fetched over HTTP and opens DianTaiPlayerActivity for the tapped
 * row. After the view is created, the ListView is bound and loadDataToView shows a loading dialog
 * while DianTaiDao.getAllType runs. Its success callback dismisses the dialog and builds the
 * adapter from the returned data. The adapter field stays null until that callback, and
 * onItemClick reads it, which works because the list has no rows to tap before the adapter is set.
 */
package pw.calretec.etgsh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.squareup.okhttp.Response;

import java.util.List;

import pw.calretec.etgsh.R;
import pw.calretec.etgsh.activity.DianTaiPlayerActivity;
import pw.calretec.etgsh.adapter.DianTaiListAdapter;
import pw.calretec.etgsh.app.BaseFragment;
import pw.calretec.etgsh.dao.DianTaiDao;
import pw.calretec.etgsh.model.DianTaiTypeModel;
import pw.calretec.http.base.OnHttpListener;

public class DianTaiFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private  ListView listview;
    private DianTaiListAdapter dianTaiListAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diantai,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listview = (ListView) view.findViewById(R.id.listview);
        listview.setOnItemClickListener(this);
        loadDataToView();
    }

    private void loadDataToView(){
        loadDialogShow("加载列表中...");
        DianTaiDao.getAllType(new OnHttpListener<List<DianTaiTypeModel>>() {
            @Override
            public void onSuccess(Response response, List<DianTaiTypeModel> data) {
                loadDialogDismiss();
                dianTaiListAdapter = new DianTaiListAdapter(data);
                listview.setAdapter(dianTaiListAdapter);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context,DianTaiPlayerActivity.class);
        // The row's model goes under the key INTENT_ENTITY_KEY, so a reader of this extra needs
        // that exact key.
        intent.putExtra("INTENT_ENTITY_KEY",dianTaiListAdapter.getItem(position));
        startActivity(intent);
    }
}
