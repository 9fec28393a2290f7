/*
 * Gives fragments the context they were attached to and a slot for one progress dialog.
 */
package pw.calretec.etgsh.app;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;

public class BaseFragment extends Fragment {
    protected Context context;
    private ProgressDialog loadDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    protected void loadDialogShow(String text) {
        // The context is set only in onAttach, so this needs an attached fragment; each call
        // replaces the stored dialog.
        loadDialog = ProgressDialog.show(context, null, text);
    }

    protected void loadDialogDismiss() {
        loadDialog.dismiss();
    }
}
