// Stand-in for Umeng share's BaseMediaObject.
package com.umeng.socialize.media;

/** Stand-in for Umeng share's BaseMediaObject: what is shared, its title, text and thumbnail. */
public abstract class BaseMediaObject {

    protected String mText;
    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public String toUrl() {
        return mText;
    }
}
