/*
 * Carries one DataBean describing a single place record (address parts, counts, coordinates and
 * contact fields) next to the name and startTime strings. All members are plain accessors with no
 * parsing or validation, so any conversion of the string coordinates or checks on the counts
 * happen in calling code. The outer data field, like every reference field, is null until its
 * setter runs.
 */
package com.ixlevan.utils.library.bean;

/**
 * Silences every compiler warning for the outer and nested class.
 */
@SuppressWarnings("all")
public class MapListBean extends BaseBean {


    private DataBean data;
    private String name;
    private String startTime;

    public DataBean getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Flat holder with nineteen fields; every getter returns the stored value unchanged, and every
     * setter overwrites its own field without touching any other.
     */
    public static class DataBean {
        /**
         * address and shopaddr are separate strings, so setting one leaves the other as it was.
         */
        private String address;
        private String areaname;
        /**
         * The four counts are ints defaulting to 0, so a missing count and a real zero look the
         * same.
         */
        private int casecount;
        private String cityname;
        private int collectcount;
        private int constructcount;
        private int designercount;
        /**
         * The only floating-point field; it reads 0.0 when never set, which a caller cannot tell
         * apart from a real zero.
         */
        private double distance;
        private int id;
        private String img;
        /**
         * lat and latitude are independent strings, as are lng and longitude, so one pair may be
         * filled while the other is null. A caller reading coordinates must check both and parse
         * them with something like Double.parseDouble, which throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        private String lat;
        private String latitude;
        private String lng;
        private String longitude;
        private String name;
        private String provincename;
        private String shopaddr;
        private String shoptype;
        private String telphone;

        public String getAddress() {
            return address;
        }

        public String getAreaname() {
            return areaname;
        }

        public int getCasecount() {
            return casecount;
        }

        public String getCityname() {
            return cityname;
        }

        public int getCollectcount() {
            return collectcount;
        }

        public int getConstructcount() {
            return constructcount;
        }

        public int getDesignercount() {
            return designercount;
        }

        public double getDistance() {
            return distance;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLat() {
            return lat;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLng() {
            return lng;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getShopaddr() {
            return shopaddr;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public void setCasecount(int casecount) {
            this.casecount = casecount;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setCollectcount(int collectcount) {
            this.collectcount = collectcount;
        }

        public void setConstructcount(int constructcount) {
            this.constructcount = constructcount;
        }

        public void setDesignercount(int designercount) {
            this.designercount = designercount;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public void setShopaddr(String shopaddr) {
            this.shopaddr = shopaddr;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }
    }
}
