/*
 * Holds a story category's icon resource id, name, description and page url, Serializable so
 * ArticleListActivity can read it from the intent.
 */
package pw.calretec.etgsh.model;

import java.io.Serializable;

public class GuShiTypeModel implements Serializable {
    public int icon;
    public String name, desc, url;

    public GuShiTypeModel(int icon, String name, String desc, String url) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.url = url;
    }
}
