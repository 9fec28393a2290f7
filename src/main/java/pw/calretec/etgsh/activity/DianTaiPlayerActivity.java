/*
 * Streams the url of the radio category passed in the intent through one MediaPlayer owned by the
 * activity. Preparation runs asynchronously; when it finishes, the player starts and the button
 * becomes usable, then each tap switches between pause and start, and onDestroy releases the
 * player.
 */
package pw.calretec.etgsh.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;

import java.io.IOException;

import pw.calretec.etgsh.model.DianTaiTypeModel;
import pw.calretec.utils.L;

/**
 * Plays a radio category's audio; its one button, enabled once prepared, pauses and resumes.
 */
public class DianTaiPlayerActivity extends Activity {

    /**
     * Created with the activity, before onCreate runs, so it exists even when setDataSource fails
     * and onDestroy can always release it.
     */
    private final MediaPlayer player = new MediaPlayer();
    private Button btn_play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DianTaiTypeModel model = (DianTaiTypeModel) getIntent().getSerializableExtra("INTENT_ENTITY_KEY");
        setTitle(model.name);
        btn_play = new Button(this);
        // Labelled pause from the start because playback begins by itself once prepared; disabled
        // until then so start is never called on an unprepared player.
        btn_play.setText("暂停");
        btn_play.setEnabled(false);
        btn_play.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
                btn_play.setText("播放");
            } else {
                player.start();
                btn_play.setText("暂停");
            }
        });
        setContentView(btn_play);
        try {
            player.setDataSource(model.url);
        } catch (IOException e) {
            // On a bad source only the toast is shown and preparation is skipped, so the button
            // stays disabled.
            L.showShort("无法播放");
            return;
        }
        player.setOnPreparedListener(mp -> {
            mp.start();
            btn_play.setEnabled(true);
        });
        // Asynchronous so the main thread is not blocked while the stream is fetched; the prepared
        // listener above must be set before this call.
        player.prepareAsync();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
