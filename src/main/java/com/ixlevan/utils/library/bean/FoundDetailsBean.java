/*
 * Holds one detail record whose payload is a nested DataBean, adding data, name and startTime to
 * whatever BaseBean supplies. DataBean is a flat holder of int and String fields with paired
 * getters and setters that assign or return values directly. Nothing here validates, parses or
 * copies; unset int fields read 0 and unset references read null, and neither class overrides
 * toString.
 */
package com.ixlevan.utils.library.bean;

/**
 * Inherits every member of BaseBean and declares only data, name and startTime, each reached
 * through the accessors below.
 */
public class FoundDetailsBean extends BaseBean{

    private DataBean data;
    private String name;
    private String startTime;

    /**
     * Static nested class, so it can be built with new FoundDetailsBean.DataBean() without an
     * outer instance; with no toString override it prints only the class name and hash code.
     */
    public static class DataBean {
        private int classid;
        private int count;
        private String createtime;
        private String deltime;
        private int deluserid;
        private int id;
        private String img;
        /**
         * One String rather than a list; this class does no splitting or parsing of it.
         */
        private String imgurls;
        /**
         * Underscored name carries straight into the accessors getIs_get and setIs_get; as an int
         * it reads 0 until set.
         */
        private int is_get;
        private int isdel;
        private String name;
        /**
         * num and price are Strings, so nothing here checks their contents; callers that convert
         * them to numbers must handle format errors and null.
         */
        private String num;
        private String price;
        private String ruleinfo;
        private int salescount;
        private int sort;
        private String spuinfo;
        private int status;
        private String subtitle;
        private int viewcount;

        public int getClassid() {
            return classid;
        }

        public void setClassid(int classid) {
            this.classid = classid;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDeltime() {
            return deltime;
        }

        public void setDeltime(String deltime) {
            this.deltime = deltime;
        }

        public int getDeluserid() {
            return deluserid;
        }

        public void setDeluserid(int deluserid) {
            this.deluserid = deluserid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgurls() {
            return imgurls;
        }

        public void setImgurls(String imgurls) {
            this.imgurls = imgurls;
        }

        public int getIs_get() {
            return is_get;
        }

        public void setIs_get(int is_get) {
            this.is_get = is_get;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRuleinfo() {
            return ruleinfo;
        }

        public void setRuleinfo(String ruleinfo) {
            this.ruleinfo = ruleinfo;
        }

        public int getSalescount() {
            return salescount;
        }

        public void setSalescount(int salescount) {
            this.salescount = salescount;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getSpuinfo() {
            return spuinfo;
        }

        public void setSpuinfo(String spuinfo) {
            this.spuinfo = spuinfo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public int getViewcount() {
            return viewcount;
        }

        public void setViewcount(int viewcount) {
            this.viewcount = viewcount;
        }
    }

    /**
     * Returns null until setData runs and hands out the stored DataBean itself, so changes made
     * through it affect this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
