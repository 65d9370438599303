/*
 * Holds a version record: a name, a start time kept as plain text, and one nested DataBean with an
 * integer id and two text values. Every field is read and written through plain getters and
 * setters with no checks or conversion, so a null passed in comes back as null.
 */
package com.ixlevan.utils.library.bean;

/**
 * 版本信息
 **/
public class Version extends BaseBean {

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
     * Static nested, so a DataBean can be created and filled on its own and then attached with
     * setData.
     */
    public static class DataBean {

        private int id;
        private String configdesc;
        private String commonvalue;

        public int getId() {
            return id;
        }

        public String getConfigdesc() {
            return configdesc;
        }

        public String getCommonvalue() {
            return commonvalue;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setConfigdesc(String configdesc) {
            this.configdesc = configdesc;
        }

        public void setCommonvalue(String commonvalue) {
            this.commonvalue = commonvalue;
        }
    }
}
