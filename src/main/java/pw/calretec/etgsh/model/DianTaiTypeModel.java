/*
 * Holds a radio category's name and stream url; Serializable so it can travel as an intent extra,
 * and toString gives the name the list rows show.
 */
package pw.calretec.etgsh.model;

import java.io.Serializable;

public class DianTaiTypeModel implements Serializable {
    public String name, url;

    public DianTaiTypeModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return name;
    }
}
