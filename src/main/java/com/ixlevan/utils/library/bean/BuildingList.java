/*
 * Reply to a building search: the common reply fields plus data, a list of buildings. Gson fills
 * each private field from the JSON key with the same name, so renaming a field breaks its mapping.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 楼盘列表 (buildings found by search).
 */
public class BuildingList extends BaseBean {
    private List<BuildingBean> data;

    public List<BuildingBean> getData() {
        return data;
    }

    public static class BuildingBean {
        private int id;
        private String name;
        private String img;
        /**
         * The three counts stay 0 when their keys are missing from the reply.
         */
        private int constructioncount;
        private int analysiscount;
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

        public int getConstructioncount() {
            return constructioncount;
        }

        public int getAnalysiscount() {
            return analysiscount;
        }

        public int getCasecount() {
            return casecount;
        }
    }
}
