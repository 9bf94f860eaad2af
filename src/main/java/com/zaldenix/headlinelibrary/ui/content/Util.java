/*
 * Static helpers for the content screens: formatting durations and article timestamps, filling a
 * StudyRecord across a study session, working out a device id, turning HeadlineDetail rows into
 * ChForeignSubtitle subtitles, sharing, and opening an album's store page. A StudyRecord is meant
 * to pass through initialize, then accomplish or accomplishType, then calculateSpeed. The first
 * two stamp startTime and endTime with Constant.SDF, and the last parses both back with that same
 * formatter, so all three must keep using one pattern. None of the helpers keep state between
 * calls.
 */
package com.zaldenix.headlinelibrary.ui.content;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zaldenix.headlinelibrary.Constant;
import com.zaldenix.headlinelibrary.HeadlineType;
import com.zaldenix.headlinelibrary.data.model.HeadlineDetail;
import com.zaldenix.headlinelibrary.data.model.StudyRecord;
import com.zaldenix.share.ShareExecutor;
import com.zaldenix.share.ShareListener;
import com.zaldenix.share.ShareObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工具集
 */
public class Util {
    /**
     * 格式化时间
     *
     * @param duration 时间以秒为单位
     */
    public static String formatTime(int duration) {
        // Minutes are not wrapped into hours, so 125 gives "02:05" and 3725 gives "62:05".
        return String.format("%02d:%02d", duration / 60, duration % 60);
    }

    /**
     * 格式化时间
     */
    @SuppressWarnings("deprecation")
    public static String getNewsTime(long time) {
        try {
            // The input is epoch seconds, and multiplying by 1000 gives the milliseconds that Date
            // expects.
            Date newsDate = new Date(time * 1000);
            Date datetime = new Date();

            // Compares year, month and day of month in the default time zone, so an item from
            // today is shown with SDF_MINUTE and anything older with SDF_DAY.
            if (newsDate.getYear() == datetime.getYear() && newsDate.getMonth() == datetime.getMonth() && newsDate.getDate() == datetime.getDate()) {
                return Constant.SDF_MINUTE.format(newsDate);
            } else {
                return Constant.SDF_DAY.format(newsDate);
            }
        } catch (Exception e) {
            // If formatting throws, the raw seconds value is shown as text instead.
            return time + "";
        }
    }

    /**
     * 初始化
     * Initialize and build study record bean
     *
     * @param id Headline id
     * @return StudyRecord
     */
    public static StudyRecord initialize(String id) {
        // Only the lesson id and the start time are set here; the end fields come later from
        // accomplish or accomplishType.
        StudyRecord record = new StudyRecord();
        record.lessonId = id;

        record.startTime = Constant.SDF.format(new Date());
        return record;
    }

    /**
     * 学习完成，拼接recordModel
     * Study Completed. Paste the study record data to StudyRecord
     *
     * @param record record
     * @param type title type
     * @param endFlag flag
     * @param testMode test mode
     * @param wordCount word count
     * @param uid current user id
     * @param paraId paragraph id
     * @param total total
     * @return StudyRecord
     */
    public static StudyRecord accomplish(StudyRecord record, String type, String endFlag, int testMode, int wordCount, int uid, int paraId, int total) {
        // Fills the same record in place and returns it, so the caller may chain the call or
        // ignore the return value.
        record.endFlag = endFlag;
        record.endTime = Constant.SDF.format(new Date());
        record.uid = uid;
        // The type string goes through HeadlineType.getTopic; accomplishType is the variant that
        // stores the lesson value as given.
        record.lesson = HeadlineType.getTopic(type);
        // testMode is stored as its decimal text, so 1 becomes "1".
        record.testMode = String.valueOf(testMode);
        record.wordCount = wordCount;
        record.paraId = paraId;
        record.total = total;
        return record;
    }

    /**
     * 学习完成，拼接recordModel
     * Study Completed. Paste the study record data to StudyRecord
     *
     * @param record record
     * @param lesson title type
     * @param endFlag flag
     * @param testMode test mode
     * @param wordCount word count
     * @param uid current user id
     * @param paraId paragraph id
     * @param total total
     * @return StudyRecord
     */
    public static StudyRecord accomplishType(StudyRecord record, String lesson, String endFlag, int testMode, int wordCount, int uid, int paraId, int total) {
        record.endFlag = endFlag;
        // endTime uses the same formatter as startTime so that calculateSpeed can parse both.
        record.endTime = Constant.SDF.format(new Date());
        record.uid = uid;
        record.lesson = lesson;
        record.testMode = String.valueOf(testMode);
        record.wordCount = wordCount;
        record.paraId = paraId;
        record.total = total;
        return record;
    }

    /**
     * 计算学习效率
     * Calculate the study speed(start time to end time)
     *
     * @param recordModel StudyRecord
     * @return Speed
     */
    public static int calculateSpeed(StudyRecord recordModel) {
        try {
            // useTime is end minus start, in whole seconds.
            long endTime = Constant.SDF.parse(recordModel.endTime).getTime();
            long startTime = Constant.SDF.parse(recordModel.startTime).getTime();
            int useTime = (int) ((endTime - startTime) / 1000);
            // A session that ends within the same second would divide by zero, so it reports 0.
            if (useTime == 0) {
                return 0;
            }
            // Integer division truncates: 300 words over 120 seconds gives 2, and 50 words over
            // 120 seconds gives 0.
            return recordModel.wordCount / useTime;// 单位是 个/秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when either timestamp fails to parse.
        return 0;
    }

    /**
     * 获取设备号
     * Android Q 及以上直接使用 ANDROID_ID
     * 没有手机状态权限则采用序列号作为设备id
     * 有权限时获取手机imei, 若无则获取setting.secure中的android_id
     * 读取出错时采用序列号
     *
     * @param context current context
     * @return deviceId
     */
    public static String getDeviceId(Context context) {
        // From Android Q on, only ANDROID_ID is used and no permission is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the telephony calls below are not attempted, and the build
        // serial is returned.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return Build.SERIAL;
        }
        if (telephonyManager != null) {
            try {
                // A null getDeviceId means no telephony id is available, so ANDROID_ID from secure
                // settings is used instead.
                if (telephonyManager.getDeviceId() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On Android O and later, getImei is returned in place of getDeviceId.
                        return telephonyManager.getImei();
                    }
                    return telephonyManager.getDeviceId();
                }
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                // Any exception from the telephony or settings calls falls back to the build
                // serial.
                return Build.SERIAL;
            }
        }
        return Build.SERIAL;
    }

    /**
     * 格式化数据
     */
    public static List<ChForeignSubtitle> transform(List<HeadlineDetail> sentences, int mode) {
        // Output keeps input order with one subtitle per detail, and the same mode is copied onto
        // each.
        List<ChForeignSubtitle> results = new ArrayList<>(sentences.size());
        for (HeadlineDetail detail : sentences) {
            ChForeignSubtitle chForeignSubtitle = new ChForeignSubtitle();

            chForeignSubtitle.setMode(mode);
            if (!TextUtils.isEmpty(detail.safeTiming())) {
                // The timing is seconds as decimal text, converted to milliseconds, so "12.5"
                // becomes 12500. Text that is not a number makes parseDouble throw out of this
                // method.
                chForeignSubtitle.mStartTime = (long) (Double.parseDouble(detail.safeTiming()) * 1000);
            } else {
                chForeignSubtitle.mStartTime = 0;
            }

            chForeignSubtitle.mForeignContent = detail.sentence;
            chForeignSubtitle.mChContent = detail.sentenceCn;
            if (!TextUtils.isEmpty(detail.sentence)) {
                // Words are counted by splitting on single spaces, so "Hello big world" counts 3;
                // an empty or null sentence counts 0.
                chForeignSubtitle.wordCount = detail.sentence.split(" ").length;
            } else {
                chForeignSubtitle.wordCount = 0;
            }

            results.add(chForeignSubtitle);
        }
        return results;
    }

    /**
     * 分享
     */
    public static void showShare(Context context, String title, String content, String contentUrl, String imageUrl, ShareListener listener) {
        ShareObject shareObject = new ShareObject()
            .setTitle(title)
            .setText(content)
            .setShareUrl(contentUrl)
            .setImageUrl(imageUrl);
        // Hands the object to the shared ShareExecutor as a "webpage" share and passes listener
        // through to it.
        ShareExecutor.getInstance().oneKeyShare(context, shareObject, "webpage", listener);
    }

    public static int getPlatformSRId(String platform) {
        // The first three names map to 41; every other name, including null, maps to 19.
        if ("QQ".equals(platform) || "Wechat".equals(platform) || "WechatFavorite".equals(platform)) {
            return 41;
        } else if ("QZone".equals(platform) || "WechatMoments".equals(platform)) {
            return 19;
        }
        return 19;
    }

    /**
     * 专辑跳转应用市场
     */
    public static void goAppStore(String albumName, Context context) {
        String storeUrl = null;
        // Switching on a null albumName throws NullPointerException. Several album names share one
        // store page.
        switch (albumName) {
            case "voa":
            case "voavideo":
                storeUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenix.voa";
                break;
            case "csvoa":
                storeUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenix.CSvoa";
                break;
            case "bbc":
            case "bbcwordvideo":
                storeUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenix.bbcstub";
                break;
            case "meiyu":
                storeUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenix.AE";
                break;
            case "song":
                storeUrl = "http://www.wandoujia.com/apps/com.zaldenix.music";
                break;
            case "headline":
            case "news":
                storeUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenix.englishread";
                break;
            case "japanvideos":
                storeUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.iyuyan.jp1listensimple";
                break;
            case "topvideos":
                storeUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenix.cnn";
                break;
            case "ted":
                storeUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.zaldenix.TEDVideo";
                break;
            // An unlisted album has no store page, so nothing is opened.
            default:
                return;
        }
        // Opens the page with whichever app handles ACTION_VIEW for that URL.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(storeUrl));
        context.startActivity(intent);
    }
}
