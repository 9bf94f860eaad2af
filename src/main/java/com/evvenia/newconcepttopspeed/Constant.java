/*
 * Mutable static fields that hold shared app state. Screens write them before opening another
 * screen and read them afterwards, so values last for the whole process and change only when code
 * assigns them. No field is volatile or synchronized, so writes made off the main thread carry no
 * visibility guarantee.
 */
package com.evvenia.newconcepttopspeed;

import com.evvenia.newconcepttopspeed.model.bean.ExpressionsBean;
import com.evvenia.newconcepttopspeed.model.bean.KnowLedgeBean;
import com.evvenia.newconcepttopspeed.model.bean.PointBean;
import com.evvenia.newconcepttopspeed.model.bean.PointOriginalBean;
import com.evvenia.newconcepttopspeed.model.bean.UkBean;
import com.evvenia.newconcepttopspeed.model.bean.UkOriginalBean;

import java.util.List;

/**
 * App-wide state: the signed-in user and the book and lesson that the screens hand on to each
 * other.
 */
public class Constant {
    /** The app's id on the server. */
    public static int AppId = 222;

    /** "0" while logged out; parsed as an int by the screens. */
    public static String uid = "0";
    /** null while logged out. */
    public static String username = null;
    public static int experience = 0;

    /** "uk", "us" or "youth"; the UK book picker is shown first. */
    public static String home_type = "uk";
    /** Book 1-4, or a youth series 278-289. */
    public static int book = 1;
    public static int category = 0;
    /**
     * This list and the ones below stay null until a screen assigns them, so readers have to
     * check.
     */
    public static List<UkBean.DataDTO> ukDataDTOList;
    public static List<PointBean.DataDTO> pointDataDTOList;

    /** The lesson: voaid_quan as the server lists it; voaId with a trailing 0 for the UK voice. */
    public static int voaid_quan;
    public static int voaId;
    public static int lessonId;
    public static int homeidPosition;
    /**
     * These start empty rather than null, so joining them into text before a lesson is chosen
     * never yields "null".
     */
    public static String AllTitleCn = "";
    public static String AllTitleEn = "";

    /** The course being bought, from ImoocPayCourseEvent. */
    public static int wkId;
    /**
     * wkPrice and wkBody stay null until a course purchase sets them.
     */
    public static String wkPrice;
    public static String wkBody;
    /** 3 opens the VIP screen on the gold kind. */
    public static int buyVipType;

    public static String audioURL;
    public static boolean isFirst_eva_mode = true;
    public static int testNumber;
    public static int testWords;
    public static boolean isMyCollect = false;
    public static boolean isMyDown = false;

    /** The lesson's words (WordFragment), read by the word drills. */
    public static List<ExpressionsBean.DataDTO> ExpressionsEn;
    /** The lesson's sentence structures and key points (AnnotationFragment), read by the 解析 pages. */
    public static List<KnowLedgeBean.VoaStructureDTO> KonStenceList;
    public static List<KnowLedgeBean.VoaDiffcultyDTO> KonImportanceList;
    /** The open lesson's sentences, handed from 原文 to 评测 (uk/us, youth). */
    public static List<UkOriginalBean.DataDTO> ukList_sentence;
    /**
     * The youth counterpart of ukList_sentence.
     */
    public static List<PointOriginalBean.VoatextDTO> pointList_sentence;
    /** 评测: each sentence's score (-1 = not read yet). */
    public static int[] evaScore;
}
