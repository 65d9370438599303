/*
 * Holds a list of categories, each with an int dtype, a name and a list of ListBean entries that
 * carry only a name, plus the status fields shared by the other beans. All access is plain get and
 * set with no checks.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

public class CaseInfoCategoryBean {
    private int code;
    private String desc;
    private String name;
    private String startTime;
    /**
     * token is declared as Object here rather than String, so any value type is accepted and
     * callers must cast before using it as text.
     */
    private Object token;
    private List<DataBean> data;
    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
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

    public void setToken(Object token) {
        this.token = token;
    }
    public Object getToken() {
        return token;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * dtype is an int, so an unset category reports 0; no uniqueness or range is enforced.
         */
        private int dtype;
        private String name;
        private List<ListBean> list;
        public void setDtype(int dtype) {
            this.dtype = dtype;
        }
        public int getDtype() {
            return dtype;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }

        /**
         * The given list is stored by reference and null is accepted, so callers iterating getList
         * must handle null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }
        }
    }
}
