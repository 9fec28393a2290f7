/*
 * Loads the radio category list: fetches a JSON array from the app's server and turns each
 * object's name and url into a DianTaiTypeModel. The listener hears only a fully parsed list; any
 * malformed entry shows a toast and drops the whole result.
 */
package pw.calretec.etgsh.dao;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import pw.calretec.etgsh.model.DianTaiTypeModel;
import pw.calretec.http.HttpUtils;
import pw.calretec.http.base.OnHttpListener;
import pw.calretec.utils.L;

public class DianTaiDao {
    public static void getAllType(final OnHttpListener<List<DianTaiTypeModel>> listener) {
        // Runs on the main thread, where HttpUtils posts success; the test's two-object array
        // gives models named 儿歌 and 故事.
        HttpUtils.get("http://www.calretec.pw/etgsh/diantai.json", (response, data) -> {
            List<DianTaiTypeModel> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    list.add(new DianTaiTypeModel(item.getString("name"), item.getString("url")));
                }
            } catch (JSONException e) {
                L.showShort("电台列表有误");
                return;
            }
            listener.onSuccess(response, list);
        });
    }
}
