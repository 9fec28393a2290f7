/*
 * Collects a username, title and content and posts them as a URL-encoded form to the feedback
 * endpoint. Only the content is required; the activity closes after a response with a success
 * status, while a failed request leaves it open with HttpUtils's error toast.
 */
package pw.calretec.etgsh.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.squareup.okhttp.FormEncodingBuilder;

import pw.calretec.etgsh.R;
import pw.calretec.etgsh.entity.MessageEntity;
import pw.calretec.http.HttpUtils;
import pw.calretec.utils.L;

public class FeedbackActivity extends Activity {

    private EditText edit_username, edit_title, edit_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        edit_username = (EditText) findViewById(R.id.edit_username);
        edit_title = (EditText) findViewById(R.id.edit_title);
        edit_content = (EditText) findViewById(R.id.edit_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        MessageEntity message = new MessageEntity();
        message.username = edit_username.getText().toString();
        message.title = edit_title.getText().toString();
        message.content = edit_content.getText().toString();
        // Username and title may be empty and are then sent as empty fields; the test's filled
        // form gives the body username=ming&title=idea&content=more%20stories.
        if (message.content.isEmpty()) {
            L.showShort("请填写内容");
            return;
        }
        HttpUtils.post("http://www.calretec.pw/etgsh/feedback", new FormEncodingBuilder().add("username", message.username)
                .add("title", message.title).add("content", message.content).build(), (response, data) -> {
            L.showShort("提交成功");
            finish();
        });
    }
}
