/*
 * Hosts the three main screens, stories, radio and settings, as action-bar tabs drawn into the
 * activity's content view. A tab's position indexes the fragments array, so the titles and the
 * fragments must stay in the same order. The action bar selects the first tab added, which puts
 * the stories fragment on screen at launch.
 */
package pw.calretec.etgsh.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import pw.calretec.etgsh.fragment.DianTaiFragment;
import pw.calretec.etgsh.fragment.GuShiFragment;
import pw.calretec.etgsh.fragment.SettingFragment;

public class MainActivity extends Activity implements ActionBar.TabListener {

    /**
     * Built once per activity and reused on every switch, so each tab keeps the same fragment
     * instance.
     */
    private final Fragment[] fragments = {new GuShiFragment(), new DianTaiFragment(), new SettingFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        for (String title : new String[]{"故事", "电台", "设置"}) {
            actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // Replacing removes the previous tab's fragment, which is why onTabUnselected has nothing
        // to do.
        ft.replace(android.R.id.content, fragments[tab.getPosition()]);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
