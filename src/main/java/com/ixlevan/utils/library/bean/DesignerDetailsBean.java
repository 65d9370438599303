/*
 * Holds a nested record tree: the outer bean carries five scalar fields plus one DataBean, and
 * DataBean carries its own scalar fields, one ShopinfoBean and four lists of CaselistBean,
 * HouselistBean, ContruclistBean and LoupanlistBean elements. Every type has only the implicit
 * no-argument constructor, getters and setters that read or assign a field directly, and a
 * toString that concatenates its fields, so printing the outer bean walks the whole tree through
 * each nested toString. No method validates, copies or derives a value. Setters may be called in
 * any order, and any field never set keeps the Java default: 0 for int, null for references.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * Root of the tree: code, desc, startTime, token and name sit beside the single data reference,
 * and nothing here links any of them to values inside DataBean.
 */
public class DesignerDetailsBean {

    /**
     * Primitive int, so it reads 0 until setCode runs; nothing here tells a 0 that was set apart
     * from one never set.
     */
    private int code;
    /**
     * Null until setData runs, and getData then returns null as well, so callers that reach into
     * the nested fields must check it first.
     */
    private DataBean data;
    private String desc;
    /**
     * Kept as a raw String; no parsing or format check happens here, so any text, including null,
     * is stored as given.
     */
    private String startTime;
    /**
     * Stored and returned as given; this bean neither checks nor transforms it, and toString
     * prints it in full.
     */
    private String token;
    private String name;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so setter calls made through the result
     * change what this bean holds.
     */
    public DataBean getData() {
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

    /**
     * Stores the caller's instance by reference; later changes to that instance appear through
     * getData and toString here too.
     */
    public void setData(DataBean data) {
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

    /**
     * No trimming or null check, so a null argument clears the field and toString then shows
     * token='null'.
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints fields in the order code, desc, startTime, data, token, name, which differs from
        // declaration order; String fields are wrapped in single quotes, so null shows as 'null',
        // and data is expanded through DataBean.toString or printed as null. Example: code 200,
        // desc null, everything else unset gives DesignerDetailsBean{code=200, desc='null',
        // startTime='null', data=null, token='null', name='null'}.
        return "DesignerDetailsBean{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                ", startTime='" + startTime + '\'' +
                ", data=" + data +
                ", token='" + token + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Static nested class, so it holds no reference to an outer DesignerDetailsBean and can be
     * built alone with new DesignerDetailsBean.DataBean(); one instance may be shared by several
     * outer beans.
     */
    public static class DataBean {

        private int id;
        private String dlevel;
        private String name;
        private String img;
        private String style;
        private String housetype;
        private String content;
        private String introduction;
        /**
         * Stored independently of caselist; nothing here keeps it equal to caselist.size(), so the
         * two can disagree, for example casecount 5 with a list of 2 elements.
         */
        private int casecount;
        private int shopid;
        private int siteid;
        private String tagimg;
        private String dtype;
        /**
         * Primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
         */
        private int workingyear;
        /**
         * Single nested object rather than a list; null until setShopinfo runs.
         */
        private ShopinfoBean shopinfo;
        /**
         * The four list fields are null, not empty, until their setters run, so code iterating
         * them must check for null first.
         */
        private List<CaselistBean> caselist;
        private List<HouselistBean> houselist;
        private List<ContruclistBean> contruclist;
        private List<LoupanlistBean> loupanlist;

        public int getId() {
            return id;
        }

        public String getDlevel() {
            return dlevel;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getStyle() {
            return style;
        }

        public String getHousetype() {
            return housetype;
        }

        public String getContent() {
            return content;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getCasecount() {
            return casecount;
        }

        public int getShopid() {
            return shopid;
        }

        public int getSiteid() {
            return siteid;
        }

        public String getTagimg() {
            return tagimg;
        }

        public String getDtype() {
            return dtype;
        }

        public int getWorkingyear() {
            return workingyear;
        }

        public ShopinfoBean getShopinfo() {
            return shopinfo;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this bean; the same holds for the other three list getters.
         */
        public List<CaselistBean> getCaselist() {
            return caselist;
        }

        /**
         * Like getCaselist, hands out the live list reference with no copy and no null
         * replacement.
         */
        public List<HouselistBean> getHouselist() {
            return houselist;
        }

        public List<ContruclistBean> getContruclist() {
            return contruclist;
        }

        public List<LoupanlistBean> getLoupanlist() {
            return loupanlist;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDlevel(String dlevel) {
            this.dlevel = dlevel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setHousetype(String housetype) {
            this.housetype = housetype;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setCasecount(int casecount) {
            this.casecount = casecount;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public void setSiteid(int siteid) {
            this.siteid = siteid;
        }

        public void setTagimg(String tagimg) {
            this.tagimg = tagimg;
        }

        public void setDtype(String dtype) {
            this.dtype = dtype;
        }

        public void setWorkingyear(int workingyear) {
            this.workingyear = workingyear;
        }

        public void setShopinfo(ShopinfoBean shopinfo) {
            this.shopinfo = shopinfo;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show up
         * here, and passing null makes getCaselist return null again.
         */
        public void setCaselist(List<CaselistBean> caselist) {
            this.caselist = caselist;
        }

        public void setHouselist(List<HouselistBean> houselist) {
            this.houselist = houselist;
        }

        public void setContruclist(List<ContruclistBean> contruclist) {
            this.contruclist = contruclist;
        }

        public void setLoupanlist(List<LoupanlistBean> loupanlist) {
            this.loupanlist = loupanlist;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order; each list is rendered by its List.toString,
            // which calls toString on each element, so one case prints as
            // caselist=[CaselistBean{id=1, ...}], an empty list as caselist=[], and an unset list
            // as caselist=null. The nested shopinfo is expanded the same way through
            // ShopinfoBean.toString.
            return "DataBean{" +
                    "id=" + id +
                    ", dlevel='" + dlevel + '\'' +
                    ", name='" + name + '\'' +
                    ", img='" + img + '\'' +
                    ", style='" + style + '\'' +
                    ", housetype='" + housetype + '\'' +
                    ", content='" + content + '\'' +
                    ", introduction='" + introduction + '\'' +
                    ", casecount=" + casecount +
                    ", shopid=" + shopid +
                    ", siteid=" + siteid +
                    ", tagimg='" + tagimg + '\'' +
                    ", dtype='" + dtype + '\'' +
                    ", workingyear=" + workingyear +
                    ", shopinfo=" + shopinfo +
                    ", caselist=" + caselist +
                    ", houselist=" + houselist +
                    ", contruclist=" + contruclist +
                    ", loupanlist=" + loupanlist +
                    '}';
        }

        /**
         * Static nested holder for the one object held in DataBean.shopinfo; like the other nested
         * classes it keeps no link back to its containing DataBean.
         */
        public static class ShopinfoBean {

            private int id;
            /**
             * Both counters are plain ints starting at 0; nothing here ties them to
             * DataBean.casecount or to any list size.
             */
            private int casecount;
            private int constructcount;
            private String img;
            private String name;
            /**
             * Kept as a String, so leading zeros or symbols survive unchanged; no format check
             * happens here.
             */
            private String telphone;

            public int getId() {
                return id;
            }

            public int getCasecount() {
                return casecount;
            }

            public int getConstructcount() {
                return constructcount;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCasecount(int casecount) {
                this.casecount = casecount;
            }

            public void setConstructcount(int constructcount) {
                this.constructcount = constructcount;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            @Override
            public String toString() {
                // Prints all six fields in declaration order, quoting only the String ones; for
                // example id 3 with name unset gives ShopinfoBean{id=3, casecount=0,
                // constructcount=0, img='null', name='null', telphone='null'}.
                return "ShopinfoBean{" +
                        "id=" + id +
                        ", casecount=" + casecount +
                        ", constructcount=" + constructcount +
                        ", img='" + img + '\'' +
                        ", name='" + name + '\'' +
                        ", telphone='" + telphone + '\'' +
                        '}';
            }
        }

        /**
         * Element type of DataBean.caselist; six fields are typed String or int and eleven are
         * typed Object, so those getters return Object and callers must check the runtime type
         * with instanceof before casting.
         */
        public static class CaselistBean {

            private int id;
            private String name;
            private String img;
            private String decoratetype;
            private String dstyle;
            private String cityname;
            /**
             * Typed Object here while HouselistBean, ContruclistBean and LoupanlistBean declare
             * loupanname as String, so code handling several list types cannot share one String
             * accessor for it.
             */
            private Object loupanname;
            private String square;
            /**
             * Object here but int in HouselistBean and ContruclistBean; reading a number requires
             * a cast or an instanceof Number check, and an unset value is null rather than 0.
             */
            private Object loupanid;
            /**
             * Primitive int, unlike the Object-typed designerid in LoupanlistBean, so an unset
             * value reads 0 instead of null.
             */
            private int designerid;
            private Object dishname;
            private Object areaname;
            private Object detailurl;
            private Object district;
            private Object title;
            private Object subtitle;
            private Object stage;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getDecoratetype() {
                return decoratetype;
            }

            public String getDstyle() {
                return dstyle;
            }

            public String getCityname() {
                return cityname;
            }

            /**
             * Returns the stored Object unchanged; a ClassCastException follows if a caller casts
             * it to a type it does not hold.
             */
            public Object getLoupanname() {
                return loupanname;
            }

            public String getSquare() {
                return square;
            }

            public Object getLoupanid() {
                return loupanid;
            }

            public int getDesignerid() {
                return designerid;
            }

            public Object getDishname() {
                return dishname;
            }

            public Object getAreaname() {
                return areaname;
            }

            public Object getDetailurl() {
                return detailurl;
            }

            public Object getDistrict() {
                return district;
            }

            public Object getTitle() {
                return title;
            }

            public Object getSubtitle() {
                return subtitle;
            }

            public Object getStage() {
                return stage;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setDecoratetype(String decoratetype) {
                this.decoratetype = decoratetype;
            }

            public void setDstyle(String dstyle) {
                this.dstyle = dstyle;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public void setLoupanname(Object loupanname) {
                this.loupanname = loupanname;
            }

            public void setSquare(String square) {
                this.square = square;
            }

            public void setLoupanid(Object loupanid) {
                this.loupanid = loupanid;
            }

            public void setDesignerid(int designerid) {
                this.designerid = designerid;
            }

            public void setDishname(Object dishname) {
                this.dishname = dishname;
            }

            public void setAreaname(Object areaname) {
                this.areaname = areaname;
            }

            public void setDetailurl(Object detailurl) {
                this.detailurl = detailurl;
            }

            public void setDistrict(Object district) {
                this.district = district;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public void setSubtitle(Object subtitle) {
                this.subtitle = subtitle;
            }

            /**
             * Accepts any Object, including null, with no type restriction, so whatever is stored
             * here later comes back from getStage unchanged.
             */
            public void setStage(Object stage) {
                this.stage = stage;
            }

            @Override
            public String toString() {
                // String fields print quoted and Object fields print unquoted through their own
                // toString, so the same text differs by field: name 'A' shows as name='A' but
                // loupanname holding A shows as loupanname=A, and null Object fields show as bare
                // null.
                return "CaselistBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", img='" + img + '\'' +
                        ", decoratetype='" + decoratetype + '\'' +
                        ", dstyle='" + dstyle + '\'' +
                        ", cityname='" + cityname + '\'' +
                        ", loupanname=" + loupanname +
                        ", square='" + square + '\'' +
                        ", loupanid=" + loupanid +
                        ", designerid=" + designerid +
                        ", dishname=" + dishname +
                        ", areaname=" + areaname +
                        ", detailurl=" + detailurl +
                        ", district=" + district +
                        ", title=" + title +
                        ", subtitle=" + subtitle +
                        ", stage=" + stage +
                        '}';
            }
        }

        /**
         * Element type of DataBean.houselist; compared with CaselistBean, loupanname, dishname,
         * title, subtitle and stage are String and loupanid is int, while decoratetype, areaname,
         * detailurl and district stay Object.
         */
        public static class HouselistBean {

            private int id;
            private String name;
            private String img;
            private String dstyle;
            private String cityname;
            private String loupanname;
            private String square;
            /**
             * Primitive int here, so an unset value is 0; in CaselistBean and LoupanlistBean the
             * same-named field is an Object and can be null.
             */
            private int loupanid;
            private int designerid;
            private String dishname;
            private String title;
            private String subtitle;
            /**
             * Object here although CaselistBean types decoratetype as String, so getDecoratetype
             * needs a cast before String use.
             */
            private Object decoratetype;
            /**
             * String here, while CaselistBean and LoupanlistBean hold stage as Object.
             */
            private String stage;
            private Object areaname;
            private Object detailurl;
            private Object district;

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

            public String getCityname() {
                return cityname;
            }

            public String getLoupanname() {
                return loupanname;
            }

            public String getSquare() {
                return square;
            }

            /**
             * Returns the primitive value, so no null check is needed, but 0 may mean either unset
             * or an explicit 0.
             */
            public int getLoupanid() {
                return loupanid;
            }

            public int getDesignerid() {
                return designerid;
            }

            public String getDishname() {
                return dishname;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public Object getDecoratetype() {
                return decoratetype;
            }

            public String getStage() {
                return stage;
            }

            public Object getAreaname() {
                return areaname;
            }

            public Object getDetailurl() {
                return detailurl;
            }

            public Object getDistrict() {
                return district;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setDstyle(String dstyle) {
                this.dstyle = dstyle;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public void setLoupanname(String loupanname) {
                this.loupanname = loupanname;
            }

            public void setSquare(String square) {
                this.square = square;
            }

            public void setLoupanid(int loupanid) {
                this.loupanid = loupanid;
            }

            public void setDesignerid(int designerid) {
                this.designerid = designerid;
            }

            public void setDishname(String dishname) {
                this.dishname = dishname;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setDecoratetype(Object decoratetype) {
                this.decoratetype = decoratetype;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }

            public void setAreaname(Object areaname) {
                this.areaname = areaname;
            }

            public void setDetailurl(Object detailurl) {
                this.detailurl = detailurl;
            }

            public void setDistrict(Object district) {
                this.district = district;
            }

            @Override
            public String toString() {
                // Follows declaration order; stage, though a String, is printed without quotes,
                // unlike the other String fields, so stage holding x shows as stage=x while title
                // holding x shows as title='x'.
                return "HouselistBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", img='" + img + '\'' +
                        ", dstyle='" + dstyle + '\'' +
                        ", cityname='" + cityname + '\'' +
                        ", loupanname='" + loupanname + '\'' +
                        ", square='" + square + '\'' +
                        ", loupanid=" + loupanid +
                        ", designerid=" + designerid +
                        ", dishname='" + dishname + '\'' +
                        ", title='" + title + '\'' +
                        ", subtitle='" + subtitle + '\'' +
                        ", decoratetype=" + decoratetype +
                        ", stage=" + stage +
                        ", areaname=" + areaname +
                        ", detailurl=" + detailurl +
                        ", district=" + district +
                        '}';
            }
        }

        /**
         * Element type of DataBean.contruclist; here areaname and district are String while
         * decoratetype, dstyle, detailurl, title and subtitle are Object, the reverse of several
         * choices in the other list element types.
         */
        public static class ContruclistBean {

            private int id;
            private String name;
            private String img;
            private String loupanname;
            private String square;
            private String stage;
            /**
             * Primitive int, matching HouselistBean; unset reads 0.
             */
            private int loupanid;
            private int designerid;
            private String dishname;
            /**
             * String here but Object in CaselistBean, HouselistBean and LoupanlistBean, as is
             * district just below.
             */
            private String areaname;
            private String district;
            private Object decoratetype;
            /**
             * Object here, whereas CaselistBean and HouselistBean declare dstyle as String.
             */
            private Object dstyle;
            private Object detailurl;
            private Object title;
            private Object subtitle;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getLoupanname() {
                return loupanname;
            }

            public String getSquare() {
                return square;
            }

            public String getStage() {
                return stage;
            }

            public int getLoupanid() {
                return loupanid;
            }

            public int getDesignerid() {
                return designerid;
            }

            public String getDishname() {
                return dishname;
            }

            public String getAreaname() {
                return areaname;
            }

            public String getDistrict() {
                return district;
            }

            /**
             * Hands back the raw Object; callers test its runtime type before treating it as text
             * or a number.
             */
            public Object getDecoratetype() {
                return decoratetype;
            }

            public Object getDstyle() {
                return dstyle;
            }

            public Object getDetailurl() {
                return detailurl;
            }

            public Object getTitle() {
                return title;
            }

            public Object getSubtitle() {
                return subtitle;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLoupanname(String loupanname) {
                this.loupanname = loupanname;
            }

            public void setSquare(String square) {
                this.square = square;
            }

            public void setStage(String stage) {
                this.stage = stage;
            }

            public void setLoupanid(int loupanid) {
                this.loupanid = loupanid;
            }

            public void setDesignerid(int designerid) {
                this.designerid = designerid;
            }

            public void setDishname(String dishname) {
                this.dishname = dishname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setDecoratetype(Object decoratetype) {
                this.decoratetype = decoratetype;
            }

            public void setDstyle(Object dstyle) {
                this.dstyle = dstyle;
            }

            public void setDetailurl(Object detailurl) {
                this.detailurl = detailurl;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public void setSubtitle(Object subtitle) {
                this.subtitle = subtitle;
            }

            @Override
            public String toString() {
                // Prints fields in declaration order, quoting the eleven String fields and leaving
                // the five Object fields unquoted; for example id 7 with name B gives
                // ContruclistBean{id=7, name='B', ... , subtitle=null}.
                return "ContruclistBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", img='" + img + '\'' +
                        ", loupanname='" + loupanname + '\'' +
                        ", square='" + square + '\'' +
                        ", stage='" + stage + '\'' +
                        ", loupanid=" + loupanid +
                        ", designerid=" + designerid +
                        ", dishname='" + dishname + '\'' +
                        ", areaname='" + areaname + '\'' +
                        ", district='" + district + '\'' +
                        ", decoratetype=" + decoratetype +
                        ", dstyle=" + dstyle +
                        ", detailurl=" + detailurl +
                        ", title=" + title +
                        ", subtitle=" + subtitle +
                        '}';
            }
        }

        /**
         * Element type of DataBean.loupanlist; only id, name, img, cityname and loupanname have
         * concrete types and the remaining twelve fields are Object, so most getters here return
         * Object.
         */
        public static class LoupanlistBean {

            private int id;
            private String name;
            private String img;
            private String cityname;
            private String loupanname;
            /**
             * Object here, while the other three list element types hold designerid as int; an
             * unset value is null, so unboxing it without a check throws NullPointerException.
             */
            private Object designerid;
            private Object decoratetype;
            private Object detailurl;
            private Object district;
            private Object title;
            private Object subtitle;
            private Object dstyle;
            private Object square;
            private Object stage;
            private Object loupanid;
            private Object dishname;
            private Object areaname;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getCityname() {
                return cityname;
            }

            public String getLoupanname() {
                return loupanname;
            }

            /**
             * Returns the stored Object as is; converting it to int needs an instanceof Number
             * check and intValue, and a null check first.
             */
            public Object getDesignerid() {
                return designerid;
            }

            public Object getDecoratetype() {
                return decoratetype;
            }

            public Object getDetailurl() {
                return detailurl;
            }

            public Object getDistrict() {
                return district;
            }

            public Object getTitle() {
                return title;
            }

            public Object getSubtitle() {
                return subtitle;
            }

            public Object getDstyle() {
                return dstyle;
            }

            public Object getSquare() {
                return square;
            }

            public Object getStage() {
                return stage;
            }

            public Object getLoupanid() {
                return loupanid;
            }

            public Object getDishname() {
                return dishname;
            }

            public Object getAreaname() {
                return areaname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public void setLoupanname(String loupanname) {
                this.loupanname = loupanname;
            }

            public void setDesignerid(Object designerid) {
                this.designerid = designerid;
            }

            public void setDecoratetype(Object decoratetype) {
                this.decoratetype = decoratetype;
            }

            public void setDetailurl(Object detailurl) {
                this.detailurl = detailurl;
            }

            public void setDistrict(Object district) {
                this.district = district;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public void setSubtitle(Object subtitle) {
                this.subtitle = subtitle;
            }

            public void setDstyle(Object dstyle) {
                this.dstyle = dstyle;
            }

            /**
             * Accepts any Object, so a number or a String may be stored; getSquare hands back
             * whichever it is, unlike the String square in the other list types.
             */
            public void setSquare(Object square) {
                this.square = square;
            }

            public void setStage(Object stage) {
                this.stage = stage;
            }

            public void setLoupanid(Object loupanid) {
                this.loupanid = loupanid;
            }

            public void setDishname(Object dishname) {
                this.dishname = dishname;
            }

            public void setAreaname(Object areaname) {
                this.areaname = areaname;
            }

            @Override
            public String toString() {
                // Declaration order again; only the four String fields besides id are quoted, so
                // every Object field, including designerid and square, prints bare, and unset ones
                // print as null.
                return "LoupanlistBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", img='" + img + '\'' +
                        ", cityname='" + cityname + '\'' +
                        ", loupanname='" + loupanname + '\'' +
                        ", designerid=" + designerid +
                        ", decoratetype=" + decoratetype +
                        ", detailurl=" + detailurl +
                        ", district=" + district +
                        ", title=" + title +
                        ", subtitle=" + subtitle +
                        ", dstyle=" + dstyle +
                        ", square=" + square +
                        ", stage=" + stage +
                        ", loupanid=" + loupanid +
                        ", dishname=" + dishname +
                        ", areaname=" + areaname +
                        '}';
            }
        }
    }
}
