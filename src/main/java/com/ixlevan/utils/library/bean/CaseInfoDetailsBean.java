/*
 * Models the detail response for one case: outer status fields plus a DataBean. The DataBean holds
 * the case's text and counts, one ShopinfoBean, one DesignerinfoBean with its own CaseimgsBean
 * list, and a list of ImglistBeanX groups that each hold a further ImglistBean list. Callers walk
 * the tree from getData down; any level may be null or hold null lists until a setter fills it,
 * since no constructor or default is defined. All methods are plain accessors that store and
 * return references unchanged, so the objects form a mutable tree with no validation or computed
 * values.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

public class CaseInfoDetailsBean {
    private int code;
    /**
     * null until set; every nested read goes through it, so it is the first null check callers
     * need.
     */
    private DataBean data;
    private String desc;
    private String name;
    private String startTime;
    private String token;
    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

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
     * Case payload. img and imgs are both Strings, and this class neither splits, joins nor
     * relates them, nor derives either from imglist.
     */
    public static class DataBean {
        /**
         * browsecount is stored as given; no method here increments it.
         */
        private int browsecount;
        private String casedesc;
        private String cityname;
        private String decoratetype;
        /**
         * designerid and shopid are separate ints from designerinfo.id and shopinfo.id, and
         * nothing keeps them equal; for example, designerid may be 7 while designerinfo is null.
         */
        private int designerid;
        private String dstyle;
        private String housetype;
        private int id;
        private String img;
        private String imgs;
        private String loupanname;
        private String name;
        private int shopid;
        private String square;
        private ShopinfoBean shopinfo;
        private DesignerinfoBean designerinfo;
        /**
         * Holds ImglistBeanX groups, not ImglistBean. Each group carries its own inner imglist of
         * ImglistBean, so the name imglist appears at two levels with different element types.
         */
        private List<ImglistBeanX> imglist;
        public void setBrowsecount(int browsecount) {
            this.browsecount = browsecount;
        }
        public int getBrowsecount() {
            return browsecount;
        }

        public void setCasedesc(String casedesc) {
            this.casedesc = casedesc;
        }
        public String getCasedesc() {
            return casedesc;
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

        public void setDstyle(String dstyle) {
            this.dstyle = dstyle;
        }
        public String getDstyle() {
            return dstyle;
        }

        public void setHousetype(String housetype) {
            this.housetype = housetype;
        }
        public String getHousetype() {
            return housetype;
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

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
        public String getImgs() {
            return imgs;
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

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }
        public int getShopid() {
            return shopid;
        }

        public void setSquare(String square) {
            this.square = square;
        }
        public String getSquare() {
            return square;
        }

        public void setShopinfo(ShopinfoBean shopinfo) {
            this.shopinfo = shopinfo;
        }
        public ShopinfoBean getShopinfo() {
            return shopinfo;
        }

        public void setDesignerinfo(DesignerinfoBean designerinfo) {
            this.designerinfo = designerinfo;
        }
        public DesignerinfoBean getDesignerinfo() {
            return designerinfo;
        }

        public void setImglist(List<ImglistBeanX> imglist) {
            this.imglist = imglist;
        }
        public List<ImglistBeanX> getImglist() {
            return imglist;
        }

        /**
         * Shop summary attached to the case; its counts are stored as given and are independent of
         * any count in the outer bean.
         */
        public static class ShopinfoBean {
            private int casecount;
            private int constructcount;
            private int id;
            private String img;
            /**
             * lat and lng are Strings, so callers must parse them before numeric use, and a null
             * or malformed value surfaces only at that parse.
             */
            private String lat;
            private String lng;
            private String name;
            private String shopaddr;
            /**
             * telphone is kept as free text with no format check.
             */
            private String telphone;
            public void setCasecount(int casecount) {
                this.casecount = casecount;
            }
            public int getCasecount() {
                return casecount;
            }

            public void setConstructcount(int constructcount) {
                this.constructcount = constructcount;
            }
            public int getConstructcount() {
                return constructcount;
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

            public void setLat(String lat) {
                this.lat = lat;
            }
            public String getLat() {
                return lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
            public String getLng() {
                return lng;
            }

            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }

            public void setShopaddr(String shopaddr) {
                this.shopaddr = shopaddr;
            }
            public String getShopaddr() {
                return shopaddr;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }
            public String getTelphone() {
                return telphone;
            }
        }

        /**
         * Designer summary with the same fields as BuildingDetailsBean.DesignlistBean plus the
         * caseimgs list. It is a separate class, so values must be copied field by field to move
         * between the two.
         */
        public static class DesignerinfoBean {
            private int casecount;
            private String dlevel;
            private String dstyle;
            private String dtype;
            private int id;
            private String img;
            private String introduction;
            private String name;
            /**
             * tagimg is Object, so callers must inspect or cast the value before use.
             */
            private Object tagimg;
            private int workingyear;
            /**
             * null until setCaseimgs is called; the list reference passed in is kept, not copied.
             */
            private List<CaseimgsBean> caseimgs;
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

            public void setCaseimgs(List<CaseimgsBean> caseimgs) {
                this.caseimgs = caseimgs;
            }
            public List<CaseimgsBean> getCaseimgs() {
                return caseimgs;
            }

            /**
             * Entry of three values; commontype is an int the class never checks, so any value is
             * stored, and an unset entry reads 0.
             */
            public static class CaseimgsBean {
                private int commonid;
                private int commontype;
                private String commonvalue;
                public void setCommonid(int commonid) {
                    this.commonid = commonid;
                }
                public int getCommonid() {
                    return commonid;
                }

                public void setCommontype(int commontype) {
                    this.commontype = commontype;
                }
                public int getCommontype() {
                    return commontype;
                }

                public void setCommonvalue(String commonvalue) {
                    this.commonvalue = commonvalue;
                }
                public String getCommonvalue() {
                    return commonvalue;
                }
            }
        }

        /**
         * Group of images with a caption and a stage; stage is Object while the caption is a
         * String.
         */
        public static class ImglistBeanX {
            private String pic_content;
            private Object stage;
            /**
             * Inner list: getImglist on an ImglistBeanX returns ImglistBean items, whereas
             * DataBean.getImglist returns ImglistBeanX groups.
             */
            private List<ImglistBean> imglist;
            public void setPic_content(String pic_content) {
                this.pic_content = pic_content;
            }
            public String getPic_content() {
                return pic_content;
            }

            public void setStage(Object stage) {
                this.stage = stage;
            }
            public Object getStage() {
                return stage;
            }

            public void setImglist(List<ImglistBean> imglist) {
                this.imglist = imglist;
            }
            public List<ImglistBean> getImglist() {
                return imglist;
            }

            /**
             * One picture entry. The image file and caption are Strings, while construction_stage
             * and construction_stage_des are Object and need a cast before typed use.
             */
            public static class ImglistBean {
                private String construction_imgfile;
                private String construction_pic_content;
                private Object construction_stage;
                private Object construction_stage_des;
                public void setConstruction_imgfile(String construction_imgfile) {
                    this.construction_imgfile = construction_imgfile;
                }
                public String getConstruction_imgfile() {
                    return construction_imgfile;
                }

                public void setConstruction_pic_content(String construction_pic_content) {
                    this.construction_pic_content = construction_pic_content;
                }
                public String getConstruction_pic_content() {
                    return construction_pic_content;
                }

                public void setConstruction_stage(Object construction_stage) {
                    this.construction_stage = construction_stage;
                }
                public Object getConstruction_stage() {
                    return construction_stage;
                }

                public void setConstruction_stage_des(Object construction_stage_des) {
                    this.construction_stage_des = construction_stage_des;
                }
                public Object getConstruction_stage_des() {
                    return construction_stage_des;
                }
            }
        }
    }
}
