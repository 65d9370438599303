package com.ixlevan.utils.library.bean;

/**
 * One filter option of the case list; click marks the chosen one.
 */
public class CaseListScreeningBean {
    private String name;
    private boolean click;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
