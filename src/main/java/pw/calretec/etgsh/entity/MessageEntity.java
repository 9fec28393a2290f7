/*
 * Plain data holder for one message: sender name, title, body text and reply.
 */
package pw.calretec.etgsh.entity;

public class MessageEntity {
    public String username;
    public String title;
    public String content;
    public String reply;
}
