// Stand-in for Getui's notification message (com.igexin.sdk.message.GTNotificationMessage).
package com.igexin.sdk.message;

/**
 * Keeps only title and content; Getui's message also carries ids.
 */
public class GTNotificationMessage {
    private String title;
    private String content;

    public GTNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
