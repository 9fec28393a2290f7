/*
 * Shows one fixed text, the app's description and author line, as the whole screen.
 */
package pw.calretec.etgsh.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AuthorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("给孩子们读故事、听电台。\n作者：本应用的开发者");
        setContentView(text);
    }
}
