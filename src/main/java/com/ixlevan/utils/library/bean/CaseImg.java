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

    /** A local card (the brand tab's pictures): drawable id and up to three lines of text. */
    public CaseImg(int imgUrl, String title, String titleTwo, String titleThree) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
    }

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
