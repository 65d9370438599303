package com.ixlevan.utils.library.bean;

/**
 * Home buildings (getHomeBuildings).
 */
public class MainBuilding extends BaseBean {
}
