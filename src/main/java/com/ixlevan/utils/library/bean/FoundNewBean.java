/*
 * Holds a single nested DataBean plus name and startTime strings, with plain getters and setters
 * and no logic between them. Every field keeps its Java default (null for references, 0 for the
 * ints) until a setter runs, and no setter checks its argument. Anything beyond these three fields
 * comes from BaseBean, since this class adds nothing else.
 */
package com.ixlevan.utils.library.bean;

/**
 * Suppresses every compiler warning for the class, including the nested DataBean.
 */
@SuppressWarnings("all")
public class FoundNewBean extends BaseBean {


    /**
     * Stays null until setData is called, so callers should check it before reading the nested
     * values.
     */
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
     * Groups four areas, each with an int coupon status and an int progress rate kept in matching
     * pairs. The values are stored exactly as set, with no range check, and read back unchanged.
     */
    public static class DataBean {
        /**
         * Like every field here, this reads 0 when never set, so a real 0 cannot be told apart
         * from a missing value.
         */
        private int caseinfo_coupon_status;
        private int caseinfo_progress_rate;
        private int construction_coupon_status;
        private int construction_progress_rate;
        private int design_coupon_status;
        private int design_progress_rate;
        private int manual_coupon_status;
        private int manual_progress_rate;

        public int getCaseinfo_coupon_status() {
            return caseinfo_coupon_status;
        }

        public int getCaseinfo_progress_rate() {
            return caseinfo_progress_rate;
        }

        public int getConstruction_coupon_status() {
            return construction_coupon_status;
        }

        public int getConstruction_progress_rate() {
            return construction_progress_rate;
        }

        public int getDesign_coupon_status() {
            return design_coupon_status;
        }

        public int getDesign_progress_rate() {
            return design_progress_rate;
        }

        public int getManual_coupon_status() {
            return manual_coupon_status;
        }

        public int getManual_progress_rate() {
            return manual_progress_rate;
        }

        public void setCaseinfo_coupon_status(int caseinfo_coupon_status) {
            this.caseinfo_coupon_status = caseinfo_coupon_status;
        }

        public void setCaseinfo_progress_rate(int caseinfo_progress_rate) {
            this.caseinfo_progress_rate = caseinfo_progress_rate;
        }

        public void setConstruction_coupon_status(int construction_coupon_status) {
            this.construction_coupon_status = construction_coupon_status;
        }

        public void setConstruction_progress_rate(int construction_progress_rate) {
            this.construction_progress_rate = construction_progress_rate;
        }

        public void setDesign_coupon_status(int design_coupon_status) {
            this.design_coupon_status = design_coupon_status;
        }

        public void setDesign_progress_rate(int design_progress_rate) {
            this.design_progress_rate = design_progress_rate;
        }

        public void setManual_coupon_status(int manual_coupon_status) {
            this.manual_coupon_status = manual_coupon_status;
        }

        public void setManual_progress_rate(int manual_progress_rate) {
            this.manual_progress_rate = manual_progress_rate;
        }
    }
}
