package com.evvenia.newconcepttopspeed.model.bean;

/** The answer to an enrolment (nothing reads its fields). */
public class enrollBean {
}
