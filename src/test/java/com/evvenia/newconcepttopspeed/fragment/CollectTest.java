/*
 * Robolectric test of the favourites screen. Three insert paths for updateCollect are first passed
 * to MyTab.did with the server rule: two lessons with topic concept and one with conceptChild. The
 * screen is then opened from its row on the personal tab. Each tab page is located by its fragment
 * class, and its list is awaited and laid out before any row is read. Taps check which detail
 * activity starts and which Constant fields it sets, and a long press with a confirmed dialog
 * removes one favourite.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.Constant;
import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.evvenia.newconcepttopspeed.R;
import com.evvenia.newconcepttopspeed.activity.MyFragmentDetail.MyCollectActivity;
import com.evvenia.newconcepttopspeed.activity.PointOriDetailActivity;
import com.evvenia.newconcepttopspeed.activity.UkOriDetailActivity;
import com.evvenia.newconcepttopspeed.fragment.mycollect.UkCollectFragment;
import com.evvenia.newconcepttopspeed.fragment.mycollect.YouthCollectFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The favourites: two tabs listing the user's collected lessons; a long press un-collects. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    @Before
    public void loggedIn() {
        // The user id matches the userId in the insert paths, so the list fetched for this user
        // holds those three favourites.
        Constant.uid = "10001";
        Constant.username = "xiaoming";
    }

    /**
     * Returns the view of the first added fragment of the given class, or null if there is none.
     * Callers assume one exists.
     */
    private static android.view.View page(MyCollectActivity activity, Class<?> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void favouritesAreListedOpenedAndRemoved() throws Exception {
        // The topic of each insert decides its tab: the two concept lessons go to the first tab
        // and the conceptChild one to the second.
        MyTab.did(server, "/concept/updateCollect.jsp?groupName=Zaldenix&userId=10001&type=insert&voaId=10010&topic=concept");
        MyTab.did(server, "/concept/updateCollect.jsp?groupName=Zaldenix&userId=10001&type=insert&voaId=2003&topic=concept");
        MyTab.did(server, "/concept/updateCollect.jsp?groupName=Zaldenix&userId=10001&type=insert&voaId=27801&topic=conceptChild");
        MyCollectActivity activity = MyTab.row(R.id.mycollect, MyCollectActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_title);
        assertEquals("新概念", tabs.getTabAt(0).getText().toString());
        assertEquals("青少版", tabs.getTabAt(1).getText().toString());

        RecyclerView uk = page(activity, UkCollectFragment.class).findViewById(R.id.sc_rv);
        // Rows arrive asynchronously, so the wait needs both an adapter and the full count of two.
        // Laying out afterwards creates the view holders that text() reads.
        LocalServerRule.await(() -> uk.getAdapter() != null && uk.getAdapter().getItemCount() == 2);
        MyTab.layout(uk);
        assertEquals("美音", MyTab.text(uk, 0, R.id.type));
        assertEquals("英音", MyTab.text(uk, 1, R.id.type));
        // A favourite has the title the home list gives the lesson.
        assertEquals("Excuse me!", MyTab.text(uk, 1, R.id.item_view));
        assertEquals("对不起！", MyTab.text(uk, 1, R.id.item_view_title));
        // Tapping the second row opens the UK detail activity and stores that lesson in Constant:
        // voice uk, book 1, lesson 1 and its English title.
        uk.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UkOriDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("uk", Constant.home_type);
        assertEquals(1, Constant.book);
        assertEquals(1, Constant.lessonId);
        assertEquals("Excuse me!", Constant.AllTitleEn);

        // A long press only asks for confirmation. The positive button sends the removal, after
        // which the list drops to one row and a toast confirms it.
        uk.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServerRule.await(() -> uk.getAdapter().getItemCount() == 1);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());

        // Selecting the second tab brings up the youth page, whose single row is the conceptChild
        // favourite.
        tabs.getTabAt(1).select();
        RecyclerView youth = page(activity, YouthCollectFragment.class).findViewById(R.id.sc_rv);
        LocalServerRule.await(() -> youth.getAdapter() != null && youth.getAdapter().getItemCount() == 1);
        MyTab.layout(youth);
        youth.findViewHolderForAdapterPosition(0).itemView.performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointOriDetailActivity.class.getName(), opened.getComponent().getClassName());
        // A youth favourite sets voaId rather than book and lesson, and opens a different detail
        // activity.
        assertEquals(27801, Constant.voaId);
        assertEquals("StarterA Unit 1 Hello! I'm Robert", Constant.AllTitleEn);
    }
}
