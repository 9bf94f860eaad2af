package com.evvenia.newconcepttopspeed.model.bean;

/** An ad entry (nothing reads its fields). */
public class AdEntryBean {
}
