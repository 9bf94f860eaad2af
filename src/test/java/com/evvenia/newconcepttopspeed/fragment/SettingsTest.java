/*
 * Opens the settings screen from the My tab and checks, through MyTab.tap, that four of its rows
 * each start their own page. The same settings instance is tapped each time, and every tap
 * consumes one recorded intent.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.Seeting.PersonallistActivity;
import com.evvenia.newconcepttopspeed.activity.Seeting.SeetingActivity;
import com.evvenia.newconcepttopspeed.activity.Seeting.TripartitelistActivity;
import com.evvenia.newconcepttopspeed.activity.privice.TiaokuanActivity;
import com.evvenia.newconcepttopspeed.activity.privice.YinsiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings rows open the information lists, the privacy policy and the terms. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void rowsOpenTheirPages() {
        SeetingActivity settings = MyTab.row(R.id.setting, SeetingActivity.class);
        MyTab.tap(settings, R.id.personlist, PersonallistActivity.class);
        MyTab.tap(settings, R.id.tripartelist, TripartitelistActivity.class);
        MyTab.tap(settings, R.id.privacy, YinsiActivity.class);
        MyTab.tap(settings, R.id.tiaokuan, TiaokuanActivity.class);
        // The zhuxiao row is hidden on this screen in this state.
        assertEquals(View.GONE, settings.findViewById(R.id.zhuxiao).getVisibility());
    }
}
