/*
 * Reply for one construction site. data is a single DataBean holding the site's own fields, a
 * nested designer object and two lists: cases and other sites. Gson builds the whole tree from the
 * JSON, matching each nested key to the field of the same name and type. Any nested object or list
 * missing from the reply is null, so screens must check before they read it.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Construction site details (getConstructionDetailsBean): the site, its designer, and the cases and
 * other sites of the same building.
 */
public class ContrucDetailsBean extends BaseBean {
    /**
     * A single object, not a list, and null when the reply omits data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The site itself. Its text fields are null and its ints 0 when the keys are absent.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String img;
        private String stage;
        private String square;
        private String housetype;
        private String dstyle;
        /**
         * loupanid and loupanname together identify the building that the site belongs to.
         */
        private int loupanid;
        private String loupanname;
        private String district;
        /**
         * Null when the site has no designer object in the reply.
         */
        private DesignerinfoBean designerinfo;
        /**
         * Each list is null when the reply omits it and empty when it sends an empty array, so a
         * check needs to cover both.
         */
        private List<CaselistBean> caselist;
        private List<ContruclistBean> contruclist;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getStage() {
            return stage;
        }

        public String getSquare() {
            return square;
        }

        public String getHousetype() {
            return housetype;
        }

        public String getDstyle() {
            return dstyle;
        }

        public int getLoupanid() {
            return loupanid;
        }

        public String getLoupanname() {
            return loupanname;
        }

        public String getDistrict() {
            return district;
        }

        public DesignerinfoBean getDesignerinfo() {
            return designerinfo;
        }

        public List<CaselistBean> getCaselist() {
            return caselist;
        }

        public List<ContruclistBean> getContruclist() {
            return contruclist;
        }

        /**
         * The site's designer. workingyear and casecount are ints and read 0 when missing.
         */
        public static class DesignerinfoBean {
            private int id;
            private String name;
            private String img;
            private String dlevel;
            private String dstyle;
            private int workingyear;
            private int casecount;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getDlevel() {
                return dlevel;
            }

            public String getDstyle() {
                return dstyle;
            }

            public int getWorkingyear() {
                return workingyear;
            }

            public int getCasecount() {
                return casecount;
            }
        }

        /**
         * A short case entry: id, name, picture, style and area, enough for a card.
         */
        public static class CaselistBean {
            private int id;
            private String name;
            private String img;
            private String dstyle;
            private String square;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getDstyle() {
                return dstyle;
            }

            public String getSquare() {
                return square;
            }
        }

        /**
         * Same shape as CaselistBean, but with stage in place of dstyle.
         */
        public static class ContruclistBean {
            private int id;
            private String name;
            private String img;
            private String stage;
            private String square;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getStage() {
                return stage;
            }

            public String getSquare() {
                return square;
            }
        }
    }
}
