package com.ixlevan.utils.library.bean;

/**
 * Building details (getBuildingDetails).
 */
public class BuildingDetails extends BaseBean {
}
