package com.ixlevan.utils.library.bean;

/**
 * Articles (getHomeNews, listNews, listNewBuildings).
 */
public class MainDecorate extends BaseBean {
}
