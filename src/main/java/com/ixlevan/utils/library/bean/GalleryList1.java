/*
 * Wraps one page of list results: paging numbers, a name, a start time and a list of DataBean
 * entries, all stored and returned through plain accessors. The paging values use different types:
 * pageIndex and pageSize are strings, while page, maxRow and sum are ints. Callers must therefore
 * convert before doing arithmetic across them.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

@SuppressWarnings("all")
public class GalleryList1 extends BaseBean {

    private int maxRow;
    private String name;
    private String pageIndex;
    private String pageSize;
    /**
     * An int here, whereas the other beans in this package keep startTime as a String, so code
     * shared between them cannot treat the field uniformly.
     */
    private int startTime;
    private int sum;
    private int page;
    /**
     * Returned by reference and null until setData is called, so an empty list and a missing list
     * are distinct cases for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getMaxRow() {
        return maxRow;
    }

    public String getName() {
        return name;
    }

    public int getPage() {
        return page;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getSum() {
        return sum;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMaxRow(int maxRow) {
        this.maxRow = maxRow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    /**
     * Each entry keeps caseid and designerid as strings, while GalleryDetailsBean.DataBean holds
     * the same-named fields as ints, so comparing ids across the two needs a conversion.
     */
    public static class DataBean {
        private String caseid;
        private String designerid;
        private String housespace;
        private int id;
        private String img;
        /**
         * imgid and userid are ints separate from id; each defaults to 0, and nothing here keeps
         * them consistent.
         */
        private int imgid;
        private String name;
        private int userid;

        public String getCaseid() {
            return caseid;
        }

        public String getDesignerid() {
            return designerid;
        }

        public String getHousespace() {
            return housespace;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getImgid() {
            return imgid;
        }

        public String getName() {
            return name;
        }

        public int getUserid() {
            return userid;
        }

        public void setCaseid(String caseid) {
            this.caseid = caseid;
        }

        public void setDesignerid(String designerid) {
            this.designerid = designerid;
        }

        public void setHousespace(String housespace) {
            this.housespace = housespace;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImgid(int imgid) {
            this.imgid = imgid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
