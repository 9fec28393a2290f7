/*
 * Takes the category model from the intent extra, titles the screen with its name, fetches its url
 * through HttpUtils and fills the list once the page body arrives on the main thread.
 */
package pw.calretec.etgsh.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import org.jsoup.Jsoup;

import pw.calretec.etgsh.model.GuShiTypeModel;
import pw.calretec.http.HttpUtils;

/**
 * Lists the article titles, the links in the list items, of a story category's page.
 */
public class ArticleListActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuShiTypeModel model = (GuShiTypeModel) getIntent().getSerializableExtra("INTENT_GUSHIMODEL_KEY");
        setTitle(model.name);
        // Only links inside li elements count, and eachText drops links that have no text; in the
        // test page the link inside the p is under no li, so two titles remain.
        HttpUtils.get(model.url, (response, data) -> setListAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, Jsoup.parse(data).select("li a").eachText())));
    }
}
