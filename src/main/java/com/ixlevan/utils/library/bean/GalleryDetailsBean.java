/*
 * Models a response whose payload is a list of DataBean entries, each of which can carry a nested
 * DesignerinfoBean, giving three levels of plain holders. Unlike the sibling beans, it does not
 * extend BaseBean and declares its own code, desc and token fields alongside name and startTime.
 * No member computes anything: each getter returns exactly what the matching setter last stored,
 * or the Java default.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Turns off all compiler warnings for this class and its nested types.
 */
@SuppressWarnings("all")
public class GalleryDetailsBean {


    /**
     * Plain int with no defined set of values here; it reads 0 if never set.
     */
    private int code;
    private String desc;
    private String name;
    private String startTime;
    private String token;
    /**
     * The getter hands back this same list reference, not a copy, so changes a caller makes to it
     * show up here. It stays null until setData runs.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * One list entry that links its own id to caseid and designerid and may also carry a full
     * designerinfo object. Because the two are set independently, designerinfo can be null even
     * when designerid is non-zero.
     */
    public static class DataBean {
        private int caseid;
        private int designerid;
        private DesignerinfoBean designerinfo;
        private int id;
        private String img;
        /**
         * Stored as an int rather than a boolean, so any value a setter passes is kept as is; the
         * class gives no meaning to particular numbers.
         */
        private int iscollect;
        private String name;

        public int getCaseid() {
            return caseid;
        }

        public int getDesignerid() {
            return designerid;
        }

        public DesignerinfoBean getDesignerinfo() {
            return designerinfo;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIscollect() {
            return iscollect;
        }

        public String getName() {
            return name;
        }

        public void setCaseid(int caseid) {
            this.caseid = caseid;
        }

        public void setDesignerid(int designerid) {
            this.designerid = designerid;
        }

        public void setDesignerinfo(DesignerinfoBean designerinfo) {
            this.designerinfo = designerinfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIscollect(int iscollect) {
            this.iscollect = iscollect;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Innermost holder for designer details, mixing ints, strings and one untyped field; none
         * of its setters validates or converts input.
         */
        public static class DesignerinfoBean {
            private int casecount;
            private String content;
            private String dlevel;
            private String dstyle;
            private String dtype;
            private String housetype;
            private int id;
            private String img;
            private String name;
            private int shopid;
            private int siteid;
            /**
             * Declared as Object, so it can hold any type or null. A caller must check the runtime
             * type before casting, since a wrong cast fails with ClassCastException.
             */
            private Object tagimg;
            /**
             * Like casecount, shopid and siteid, this is an int that defaults to 0 when never set.
             */
            private int workingyear;

            public int getCasecount() {
                return casecount;
            }

            public String getContent() {
                return content;
            }

            public String getDlevel() {
                return dlevel;
            }

            public String getDstyle() {
                return dstyle;
            }

            public String getDtype() {
                return dtype;
            }

            public String getHousetype() {
                return housetype;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getShopid() {
                return shopid;
            }

            public int getSiteid() {
                return siteid;
            }

            public Object getTagimg() {
                return tagimg;
            }

            public int getWorkingyear() {
                return workingyear;
            }

            public void setCasecount(int casecount) {
                this.casecount = casecount;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDlevel(String dlevel) {
                this.dlevel = dlevel;
            }

            public void setDstyle(String dstyle) {
                this.dstyle = dstyle;
            }

            public void setDtype(String dtype) {
                this.dtype = dtype;
            }

            public void setHousetype(String housetype) {
                this.housetype = housetype;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setShopid(int shopid) {
                this.shopid = shopid;
            }

            public void setSiteid(int siteid) {
                this.siteid = siteid;
            }

            public void setTagimg(Object tagimg) {
                this.tagimg = tagimg;
            }

            public void setWorkingyear(int workingyear) {
                this.workingyear = workingyear;
            }
        }
    }
}
