// Stand-in for the Umeng share SDK's UMWeb: a web link to share with its title and description (the thumbnail goes nowhere here).
package com.umeng.socialize.media;

/**
 * 分享用网页链接。
 */
public class UMWeb {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "UMWeb(" + url + ", " + title + ", " + description + ")";
    }
}
