/*
 * total counts the whole book while data holds only one page. Pages of 20 cover 45 words in three
 * pages, and the last page holds 5.
 */
package com.evvenia.newconcepttopspeed.model.bean;

import java.util.List;

/**
 * One page of a user's word book, newest first, each word as the lesson word list gives it; total
 * counts every word in the book.
 */
public class MyWordBean {
    private int result;
    private int total;
    private List<ExpressionsBean.DataDTO> data;

    public int getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public List<ExpressionsBean.DataDTO> getData() {
        return data;
    }
}
