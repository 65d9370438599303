/*
 * Models a nested response: the outer object carries status fields and one DataBean. That DataBean
 * holds counts, descriptive text and four lists of item beans (DesignlistBean, CaselistBean,
 * ContruclistBean, HouselistBean). Every member is a private field reached through a plain getter
 * and setter, so callers build or read the tree top-down: data, then its lists, then the items. No
 * method validates, copies or derives anything, and nothing enforces an order of calls; reading
 * before setting gives 0 for int fields and null for the rest.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

public class BuildingDetailsBean {
    /**
     * No constructor is defined, so code reads 0 until setCode is called.
     */
    private int code;
    /**
     * The single payload object is null until set, so callers must check it before reading any
     * nested count or list.
     */
    private DataBean data;
    private String desc;
    private String name;
    private String startTime;
    /**
     * token is a String here, whereas CaseInfoCategoryBean declares its token as Object, so code
     * shared between the two cannot treat the field the same way.
     */
    private String token;
    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    /**
     * Stores the given reference unchanged, so later changes made to that DataBean through another
     * reference show up through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }
    public DataBean getData() {
        return data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public String getStartTime() {
        return startTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
    public String getToken() {
        return token;
    }

    /**
     * Payload of the outer bean: three counts, identity and text fields, and four independently
     * settable lists. Nothing ties the counts to the list sizes; for example, casecount may read
     * 12 while caselist holds 3 items or is null.
     */
    public static class DataBean {
        /**
         * The three counts are stored as given and never recomputed from the lists below.
         */
        private int analysiscount;
        private int casecount;
        private int constructioncount;
        private int id;
        private String img;
        private String introduction;
        private String name;
        /**
         * stationid is a plain int like id, so an unset value reads as 0.
         */
        private int stationid;
        /**
         * Each of the four lists starts null, so callers reading them must handle both a null list
         * and an empty one.
         */
        private List<DesignlistBean> designlist;
        private List<CaselistBean> caselist;
        private List<ContruclistBean> contruclist;
        /**
         * caselist, contruclist and houselist hold three different item classes even though their
         * field names match, so one loop cannot process them without a common type.
         */
        private List<HouselistBean> houselist;
        public void setAnalysiscount(int analysiscount) {
            this.analysiscount = analysiscount;
        }
        public int getAnalysiscount() {
            return analysiscount;
        }

        public void setCasecount(int casecount) {
            this.casecount = casecount;
        }
        public int getCasecount() {
            return casecount;
        }

        public void setConstructioncount(int constructioncount) {
            this.constructioncount = constructioncount;
        }
        public int getConstructioncount() {
            return constructioncount;
        }

        public void setId(int id) {
            this.id = id;
        }
        public int getId() {
            return id;
        }

        public void setImg(String img) {
            this.img = img;
        }
        public String getImg() {
            return img;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
        public String getIntroduction() {
            return introduction;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }

        public void setStationid(int stationid) {
            this.stationid = stationid;
        }
        public int getStationid() {
            return stationid;
        }

        /**
         * The setter keeps the caller's list object rather than a copy, so adding to that list
         * afterwards also changes what getDesignlist returns.
         */
        public void setDesignlist(List<DesignlistBean> designlist) {
            this.designlist = designlist;
        }
        public List<DesignlistBean> getDesignlist() {
            return designlist;
        }

        public void setCaselist(List<CaselistBean> caselist) {
            this.caselist = caselist;
        }
        public List<CaselistBean> getCaselist() {
            return caselist;
        }

        public void setContruclist(List<ContruclistBean> contruclist) {
            this.contruclist = contruclist;
        }
        public List<ContruclistBean> getContruclist() {
            return contruclist;
        }

        public void setHouselist(List<HouselistBean> houselist) {
            this.houselist = houselist;
        }
        public List<HouselistBean> getHouselist() {
            return houselist;
        }

        /**
         * One item of designlist; it has the same fields as DesignerinfoBean in
         * CaseInfoDetailsBean minus the caseimgs list, but the two are separate classes with no
         * conversion between them.
         */
        public static class DesignlistBean {
            /**
             * casecount here is per item and separate from DataBean.casecount above; nothing
             * relates the two values.
             */
            private int casecount;
            private String dlevel;
            private String dstyle;
            /**
             * dtype is a String here, while CaseInfoCategoryBean.DataBean.dtype is an int.
             */
            private String dtype;
            private int id;
            private String img;
            private String introduction;
            private String name;
            /**
             * tagimg is typed Object, so it accepts any value, and callers must cast or inspect it
             * before use; the getter returns exactly the object that was set.
             */
            private Object tagimg;
            /**
             * workingyear is an int, so a missing value reads as 0.
             */
            private int workingyear;
            public void setCasecount(int casecount) {
                this.casecount = casecount;
            }
            public int getCasecount() {
                return casecount;
            }

            public void setDlevel(String dlevel) {
                this.dlevel = dlevel;
            }
            public String getDlevel() {
                return dlevel;
            }

            public void setDstyle(String dstyle) {
                this.dstyle = dstyle;
            }
            public String getDstyle() {
                return dstyle;
            }

            public void setDtype(String dtype) {
                this.dtype = dtype;
            }
            public String getDtype() {
                return dtype;
            }

            public void setId(int id) {
                this.id = id;
            }
            public int getId() {
                return id;
            }

            public void setImg(String img) {
                this.img = img;
            }
            public String getImg() {
                return img;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
            public String getIntroduction() {
                return introduction;
            }

            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }

            public void setTagimg(Object tagimg) {
                this.tagimg = tagimg;
            }
            public Object getTagimg() {
                return tagimg;
            }

            public void setWorkingyear(int workingyear) {
                this.workingyear = workingyear;
            }
            public int getWorkingyear() {
                return workingyear;
            }
        }

        /**
         * One item of caselist. CaselistBean, ContruclistBean and HouselistBean declare the same
         * seventeen field names in the same order but differ in which are Object and which are
         * String, so moving a value from an Object field into a sibling's String field needs a
         * cast.
         */
        public static class CaselistBean {
            /**
             * In this class areaname, detailurl, district, stage, subtitle and title are Object,
             * while decoratetype is a String.
             */
            private Object areaname;
            private String cityname;
            private String decoratetype;
            /**
             * designerid and loupanid are ints with no link enforced to any DesignlistBean id or
             * other record; an unset one reads as 0.
             */
            private int designerid;
            private Object detailurl;
            private String dishname;
            private Object district;
            private String dstyle;
            private int id;
            private String img;
            private int loupanid;
            private String loupanname;
            private String name;
            /**
             * square is a String, so any numeric use requires parsing by the caller, who must also
             * handle null or non-numeric text there.
             */
            private String square;
            private Object stage;
            private Object subtitle;
            private Object title;
            public void setAreaname(Object areaname) {
                this.areaname = areaname;
            }
            public Object getAreaname() {
                return areaname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }
            public String getCityname() {
                return cityname;
            }

            public void setDecoratetype(String decoratetype) {
                this.decoratetype = decoratetype;
            }
            public String getDecoratetype() {
                return decoratetype;
            }

            public void setDesignerid(int designerid) {
                this.designerid = designerid;
            }
            public int getDesignerid() {
                return designerid;
            }

            public void setDetailurl(Object detailurl) {
                this.detailurl = detailurl;
            }
            public Object getDetailurl() {
                return detailurl;
            }

            public void setDishname(String dishname) {
                this.dishname = dishname;
            }
            public String getDishname() {
                return dishname;
            }

            public void setDistrict(Object district) {
                this.district = district;
            }
            public Object getDistrict() {
                return district;
            }

            public void setDstyle(String dstyle) {
                this.dstyle = dstyle;
            }
            public String getDstyle() {
                return dstyle;
            }

            public void setId(int id) {
                this.id = id;
            }
            public int getId() {
                return id;
            }

            public void setImg(String img) {
                this.img = img;
            }
            public String getImg() {
                return img;
            }

            public void setLoupanid(int loupanid) {
                this.loupanid = loupanid;
            }
            public int getLoupanid() {
                return loupanid;
            }

            public void setLoupanname(String loupanname) {
                this.loupanname = loupanname;
            }
            public String getLoupanname() {
                return loupanname;
            }

            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }

            public void setSquare(String square) {
                this.square = square;
            }
            public String getSquare() {
                return square;
            }

            public void setStage(Object stage) {
                this.stage = stage;
            }
            public Object getStage() {
                return stage;
            }

            public void setSubtitle(Object subtitle) {
                this.subtitle = subtitle;
            }
            public Object getSubtitle() {
                return subtitle;
            }

            public void setTitle(Object title) {
                this.title = title;
            }
            public Object getTitle() {
                return title;
            }
        }

        /**
         * One item of contruclist; unlike CaselistBean, its areaname, district and stage are
         * Strings and its decoratetype is Object.
         */
        public static class ContruclistBean {
            private String areaname;
            private String cityname;
            /**
             * decoratetype is Object here but String in CaselistBean, so code shared across the
             * item classes cannot rely on a single type for it.
             */
            private Object decoratetype;
            private int designerid;
            private Object detailurl;
            private String dishname;
            private String district;
            private String dstyle;
            private int id;
            private String img;
            private int loupanid;
            private String loupanname;
            private String name;
            private String square;
            /**
             * stage is a String only in this class; CaselistBean and HouselistBean keep it as
             * Object.
             */
            private String stage;
            private Object subtitle;
            private Object title;
            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }
            public String getAreaname() {
                return areaname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }
            public String getCityname() {
                return cityname;
            }

            public void setDecoratetype(Object decoratetype) {
                this.decoratetype = decoratetype;
            }
            public Object getDecoratetype() {
                return decoratetype;
            }

            public void setDesignerid(int designerid) {
                this.designerid = designerid;
            }
            public int getDesignerid() {
                return designerid;
            }

            public void setDetailurl(Object detailurl) {
                this.detailurl = detailurl;
            }
            public Object getDetailurl() {
                return detailurl;
            }

            public void setDishname(String dishname) {
                this.dishname = dishname;
            }
            public String getDishname() {
                return dishname;
            }

            public void setDistrict(String district) {
                this.district = district;
            }
            public String getDistrict() {
                return district;
            }

            public void setDstyle(String dstyle) {
                this.dstyle = dstyle;
            }
            public String getDstyle() {
                return dstyle;
            }

            public void setId(int id) {
                this.id = id;
            }
            public int getId() {
                return id;
            }

            public void setImg(String img) {
                this.img = img;
            }
            public String getImg() {
                return img;
            }

            public void setLoupanid(int loupanid) {
                this.loupanid = loupanid;
            }
            public int getLoupanid() {
                return loupanid;
            }

            public void setLoupanname(String loupanname) {
                this.loupanname = loupanname;
            }
            public String getLoupanname() {
                return loupanname;
            }

            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }

            public void setSquare(String square) {
                this.square = square;
            }
            public String getSquare() {
                return square;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }
            public String getStage() {
                return stage;
            }

            public void setSubtitle(Object subtitle) {
                this.subtitle = subtitle;
            }
            public Object getSubtitle() {
                return subtitle;
            }

            public void setTitle(Object title) {
                this.title = title;
            }
            public Object getTitle() {
                return title;
            }
        }

        /**
         * One item of houselist. It is the only sibling whose subtitle and title are Strings,
         * while its areaname, decoratetype, district and stage are Object.
         */
        public static class HouselistBean {
            private Object areaname;
            private String cityname;
            private Object decoratetype;
            private int designerid;
            private Object detailurl;
            private String dishname;
            private Object district;
            private String dstyle;
            private int id;
            private String img;
            private int loupanid;
            private String loupanname;
            private String name;
            private String square;
            private Object stage;
            /**
             * subtitle and title can be read as text directly here, without the cast the other two
             * item classes need for them.
             */
            private String subtitle;
            private String title;
            public void setAreaname(Object areaname) {
                this.areaname = areaname;
            }
            public Object getAreaname() {
                return areaname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }
            public String getCityname() {
                return cityname;
            }

            public void setDecoratetype(Object decoratetype) {
                this.decoratetype = decoratetype;
            }
            public Object getDecoratetype() {
                return decoratetype;
            }

            public void setDesignerid(int designerid) {
                this.designerid = designerid;
            }
            public int getDesignerid() {
                return designerid;
            }

            public void setDetailurl(Object detailurl) {
                this.detailurl = detailurl;
            }
            public Object getDetailurl() {
                return detailurl;
            }

            public void setDishname(String dishname) {
                this.dishname = dishname;
            }
            public String getDishname() {
                return dishname;
            }

            public void setDistrict(Object district) {
                this.district = district;
            }
            public Object getDistrict() {
                return district;
            }

            public void setDstyle(String dstyle) {
                this.dstyle = dstyle;
            }
            public String getDstyle() {
                return dstyle;
            }

            public void setId(int id) {
                this.id = id;
            }
            public int getId() {
                return id;
            }

            public void setImg(String img) {
                this.img = img;
            }
            public String getImg() {
                return img;
            }

            public void setLoupanid(int loupanid) {
                this.loupanid = loupanid;
            }
            public int getLoupanid() {
                return loupanid;
            }

            public void setLoupanname(String loupanname) {
                this.loupanname = loupanname;
            }
            public String getLoupanname() {
                return loupanname;
            }

            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }

            public void setSquare(String square) {
                this.square = square;
            }
            public String getSquare() {
                return square;
            }

            public void setStage(Object stage) {
                this.stage = stage;
            }
            public Object getStage() {
                return stage;
            }

            /**
             * Null is accepted; no setter in these classes rejects or replaces null.
             */
            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }
            public String getSubtitle() {
                return subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }
            public String getTitle() {
                return title;
            }
        }
    }
}
