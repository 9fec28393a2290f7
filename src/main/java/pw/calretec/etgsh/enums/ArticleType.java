/*
 * Three article kinds, each holding its own constant name as a public string.
 */
package pw.calretec.etgsh.enums;

public enum ArticleType {
    Article("Article"), Images("Images"), All("All");
    public String string = "";

    ArticleType(String type){
        string = type;
    }
}
