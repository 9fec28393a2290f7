/*
 * Shows short toasts from anywhere through a context stored once by init; calls before init have
 * no context, and showShort must run on the main thread.
 */
package pw.calretec.utils;

import android.content.Context;
import android.widget.Toast;

public class L {
    private static Context context;

    public static void init(Context context) {
        L.context = context;
    }

    public static void showShort(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
