/*
 * Collects the string keys used to pass extras between screens, grouped by the type of value each
 * key carries, as the section comments mark.
 */
package com.zaldenix.headlinelibrary.ui;

public interface Keys {

    /**
     * extra, string
     */
    String CATEGORY_CODE = "category_code";
    String CATEGORY_NAME = "category_name";
    String SEARCH = "search";
    String TITLE = "title";//标题
    String UID = "uid";//用户id
    String TYPE = "type";
    String ID = "id";
    String LANG = "lang";
    String CONTENT = "content";//内容
    String DETAIL = "detail";//详情
    String DATA = "data";
    String PAGE_COUNT = "page_count";//分页用数据
    String DATA_ID = "data_id";
    String PAGE = "page";

    /**
     * extra, int
     */
    String MINI_TYPE = "mini_type";
    String DELAY = "delay";
    String INIT_TYPE = "init_type";
    String HOLDER_TYPE = "holder_type";
    String POSITION = "position";

    /**
     * extra, boolean
     */
    String SHOW_TITLE = "show_title";
    String SHOW_BACK = "show_back";

    /**
     * In AudioContentActivity this key carries an ArrayList of Headline parcelables, and POSITION
     * indexes into that list.
     */
    String HEADLINE = "headline";


    String USERNAME = "username";
    String USERPIC = "userpic";
}
