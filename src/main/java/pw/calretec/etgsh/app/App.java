/*
 * Sets up the preference and toast helpers once for the process, before any activity runs, since
 * both keep static state.
 */
package pw.calretec.etgsh.app;

import android.app.Application;

import pw.calretec.utils.L;
import pw.calretec.utils.SPUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SPUtils.init(this);
        L.init(this);
    }
}
