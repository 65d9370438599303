package com.ixlevan.utils.library.bean;

/**
 * 案例图 (one card of a case carousel); imgUrl is a drawable id for the local brand cards.
 */
public class CaseImg {
    private int id;
    private String title;
    private String titleTwo;
    private String titleThree;
    private String img;
    private int imgUrl;
    private String decoratetype;
    private String detailurl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTwo() {
        return titleTwo;
    }

    public String getTitleThree() {
        return titleThree;
    }

    public String getImg() {
        return img;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public String getDecoratetype() {
        return decoratetype;
    }

    public String getDetailurl() {
        return detailurl;
    }
}
