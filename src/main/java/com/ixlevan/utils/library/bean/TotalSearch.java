/*
 * Holds the results of one search over all kinds: data is a list of groups, each TotalSearchBean
 * naming its kind and holding its items as SearchList rows. SearchList merges the fields of every
 * kind into one class, so each row fills only the fields its kind uses. CaseimgsBean is the
 * picture type of designer items and is also reused by DesignerList.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 综合搜索 (search over all kinds); one group per kind.
 */
public class TotalSearch extends BaseBean {
    private List<TotalSearchBean> data;

    public List<TotalSearchBean> getData() {
        return data;
    }

    /**
     * index is the kind of result (1-10); list holds its items.
     */
    public static class TotalSearchBean {
        /**
         * Read this before the item fields, since it decides which of them hold values.
         */
        private int index;
        private String name;
        /**
         * Null when absent, and returned without copying.
         */
        private List<SearchList> list;

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public List<SearchList> getList() {
            return list;
        }
    }

    /**
     * One found item; which fields are set depends on its kind.
     */
    public static class SearchList {
        /**
         * Unset strings read null and unset ints read 0, so a 0 count cannot be told apart from a
         * missing one.
         */
        private int id;
        private String name;
        private String title;
        private String subtitle;
        private String img;
        private String imgurl;
        /**
         * img and imgurl, and url and detailurl, are separate fields; read the one the item's kind
         * fills, since the other stays null.
         */
        private String url;
        private String desc;
        private String detailurl;
        /**
         * video_time is text; parse it before any arithmetic.
         */
        private String video_time;
        private String housetype;
        private String dstyle;
        private String square;
        private String loupanname;
        private String stage;
        private String tagimg;
        private String cname;
        /**
         * An array returned as is, so writing into it changes this item; null when the item
         * carries no tags.
         */
        private String[] tagName;
        private int casecount;
        private int constructcount;
        private int constructioncount;
        private int analysiscount;
        private int workingyear;
        /**
         * Null for kinds without case pictures.
         */
        private List<CaseimgsBean> caseimgs;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImg() {
            return img;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getUrl() {
            return url;
        }

        public String getDesc() {
            return desc;
        }

        public String getDetailurl() {
            return detailurl;
        }

        public String getVideo_time() {
            return video_time;
        }

        public String getHousetype() {
            return housetype;
        }

        public String getDstyle() {
            return dstyle;
        }

        public String getSquare() {
            return square;
        }

        public String getLoupanname() {
            return loupanname;
        }

        public String getStage() {
            return stage;
        }

        public String getTagimg() {
            return tagimg;
        }

        public String getCname() {
            return cname;
        }

        public String[] getTagName() {
            return tagName;
        }

        public int getCasecount() {
            return casecount;
        }

        public int getConstructcount() {
            return constructcount;
        }

        public int getConstructioncount() {
            return constructioncount;
        }

        public int getAnalysiscount() {
            return analysiscount;
        }

        public int getWorkingyear() {
            return workingyear;
        }

        public List<CaseimgsBean> getCaseimgs() {
            return caseimgs;
        }
    }

    /**
     * One case image of a designer; commonvalue is its url.
     */
    public static class CaseimgsBean {
        private String commonvalue;

        public String getCommonvalue() {
            return commonvalue;
        }
    }
}
