/*
 * Holds one store's details as a single DataBean: its own fields plus four lists of designers,
 * cases, house analyses and construction sites, each with its own row class nested in DataBean.
 * HouselistBean adds nothing to CaselistBean, so the house and case lists carry rows of the same
 * shape. All fields are read through getters only.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 体验店详情 (store details) with its designers, cases, houses and sites.
 */
public class ShopDetailsBean extends BaseBean {
    /**
     * Null until filled; getData returns this one object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String img;
        /**
         * Address, phone, introduction and type are text and null when absent.
         */
        private String shopaddr;
        private String telphone;
        private String introduction;
        private String shoptype;
        /**
         * Each of the four lists is null when absent and is returned without copying, so both an
         * empty section and a missing one must be handled.
         */
        private List<DesignlistBean> designlist;
        private List<CaselistBean> caselist;
        private List<HouselistBean> houselist;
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

        public String getShopaddr() {
            return shopaddr;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getShoptype() {
            return shoptype;
        }

        public List<DesignlistBean> getDesignlist() {
            return designlist;
        }

        public List<CaselistBean> getCaselist() {
            return caselist;
        }

        public List<HouselistBean> getHouselist() {
            return houselist;
        }

        public List<ContruclistBean> getContruclist() {
            return contruclist;
        }

        /**
         * Same fields as DesignerList.DesignerBean except caseimgs, plus casecount.
         */
        public static class DesignlistBean {
            private int id;
            private String name;
            private String img;
            private String dlevel;
            private String dtype;
            private String dstyle;
            /**
             * Ints read 0 when absent, so 0 years and a missing value look the same.
             */
            private int workingyear;
            /**
             * Count of cases as an int; 0 when absent.
             */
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

            public String getDtype() {
                return dtype;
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
         * Case row; HouselistBean inherits these fields and getters, so a house row can be passed
         * wherever a CaselistBean is expected.
         */
        public static class CaselistBean {
            private int id;
            private String name;
            private String img;
            private String dstyle;
            private String decoratetype;
            /**
             * Area is kept as text; parse it before any arithmetic.
             */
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

            public String getDecoratetype() {
                return decoratetype;
            }

            public String getSquare() {
                return square;
            }
        }

        /** A house analysis row: the same fields as a case row. */
        public static class HouselistBean extends CaselistBean {
        }

        /**
         * Site row shaped like DecorateNewBean3.DataBean but with dishname where that has
         * loupanname.
         */
        public static class ContruclistBean {
            private int id;
            private String name;
            private String img;
            private String stage;
            private String district;
            private String dishname;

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

            public String getDistrict() {
                return district;
            }

            public String getDishname() {
                return dishname;
            }
        }
    }
}
