/*
 * Holds a list of followable styles; each entry carries only its name.
 */
package com.ixlevan.utils.library.bean;

import java.util.List;

/**
 * 风格偏好 (styles a user can follow).
 */
public class Hobby extends BaseBean {
    private List<HobbyBean> data;

    public List<HobbyBean> getData() {
        return data;
    }

    /**
     * Single-field row; getName returns null when the name is absent.
     */
    public static class HobbyBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
