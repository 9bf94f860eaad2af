/*
 * Runs VideoHeadlineFragment inside a bare AppCompatActivity against the local server of
 * LocalServerRule. It checks the stream-type label, the recommendation list, the reported click,
 * the fallbacks when loading fails, and the storage-permission flow for local files. open builds
 * the fragment's arguments from one fixed headline and a category code, and show adds it with
 * commitNow, so its view exists as soon as show returns. Loading is asynchronous, so each check
 * first waits with LocalServerRule.await until the views are filled.
 */
package com.zaldenix.headlinelibrary.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.LocalServerRule;
import com.zaldenix.headlinelibrary.R;
import com.zaldenix.headlinelibrary.data.model.Headline;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoHeadlineFragmentTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /**
     * JUnit makes a new test object per test method, so every test gets its own fresh host
     * activity.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private <F extends Fragment> F show(F fragment) {
        return show(fragment, host);
    }

    private static <F extends Fragment> F show(F fragment, AppCompatActivity host) {
        // commitNow runs the transaction before returning, which lets callers use requireView
        // straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private VideoHeadlineFragment open(int categoryCode) {
        Headline headline = new Headline();
        headline.id = "6001";
        headline.type = "topvideos";
        headline.sound = "http://static2.app-vendor.example/headline/6001.mp4";
        return show(VideoHeadlineFragment.newInstance(VideoHeadlineFragment.buildArguments(headline, categoryCode, 10001, "xiaoming")));
    }

    private static String path(Fragment fragment) {
        // The Robolectric shadow keeps the path handed to setVideoPath, which makes the chosen
        // video readable without playing it.
        return shadowOf((VideoView) fragment.requireView().findViewById(R.id.video_view)).getVideoPath();
    }

    @Test
    public void loadsStreamTypesAndRecommendationsAndReportsTheClickedOne() {
        VideoHeadlineFragment fragment = open(1);
        TextView types = fragment.requireView().findViewById(R.id.stream_types);
        RecyclerView list = fragment.requireView().findViewById(R.id.recommend_list);
        // Both loads must finish: four recommendations and a non-empty stream-type label.
        LocalServerRule.await(() -> list.getAdapter().getItemCount() == 4 && types.length() > 0);
        assertEquals("清晰度：[1, 2, 3]", types.getText().toString());
        // An unmeasured RecyclerView has no bound rows, so findViewHolderForAdapterPosition(2)
        // would give null without this measure and layout.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The click report runs on this thread, so it has reached the server before the next request.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            list.findViewHolderForAdapterPosition(2).itemView.performClick();
        } finally {
            // Resetting in finally keeps the trampoline scheduler from leaking into later tests.
            RxJavaPlugins.reset();
        }
        // Clicking the third recommendation switches the player to that headline's video, 6003.
        assertEquals("http://static2.app-vendor.example/headline/6003.mp4", path(fragment));

        // Once the click is reported, the next recommendations leave 6003 out.
        VideoHeadlineFragment again = open(2);
        RecyclerView next = again.requireView().findViewById(R.id.recommend_list);
        TextView nextTypes = again.requireView().findViewById(R.id.stream_types);
        // With 6003 already reported, category 2 now returns three recommendations instead of
        // four.
        LocalServerRule.await(() -> next.getAdapter().getItemCount() == 3 && nextTypes.length() > 0);
        assertEquals("清晰度：[1, 2]", nextTypes.getText().toString());
    }

    @Test
    public void failuresFallBackToDefaultTypesAndNoRecommendations() {
        // Category 99 receives no usable answer, so the label falls back to the default types.
        VideoHeadlineFragment fragment = open(99);
        TextView types = fragment.requireView().findViewById(R.id.stream_types);
        LocalServerRule.await(() -> types.length() > 0);
        assertEquals("清晰度：[2, 2, 2]", types.getText().toString());

        // Nothing listens on port 1 of the loopback address, so the next requests fail to connect.
        System.setProperty("newconcept.server", "http://127.0.0.1:1");
        VideoHeadlineFragment offline = open(1);
        TextView offlineTypes = offline.requireView().findViewById(R.id.stream_types);
        LocalServerRule.await(() -> offlineTypes.length() > 0);
        assertEquals("清晰度：[2, 2, 2]", offlineTypes.getText().toString());
        // A failed recommendation request leaves the list empty rather than keeping stale rows.
        assertEquals(0, ((RecyclerView) offline.requireView().findViewById(R.id.recommend_list)).getAdapter().getItemCount());
    }

    @Test
    public void localFilesPlayOnlyWithTheStoragePermission() {
        VideoHeadlineFragment headline = open(1);
        // An activity asks for one set of permissions at a time: the content fragment gets its own.
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoContentFragment content = show(new VideoContentFragment(), other);
        // Without the permission, both calls only ask for it, and the content fragment's file is
        // parked, not played.
        content.playLocalFile("/sdcard/a.mp4");
        headline.playLocalFile("/sdcard/b.mp4");
        assertNull(shadowOf(content.mVideoView).getVideoPath());
        // Denied: each is told; granted: the parked file plays.
        content.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有存储权限，无法播放本地视频", ShadowToast.getTextOfLatestToast());
        // A grant plays the file that was parked by the earlier call.
        headline.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("/sdcard/b.mp4", path(headline));

        // Once the permission is held, playLocalFile plays the file at once without asking.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        content.playLocalFile("/sdcard/c.mp4");
        assertEquals("/sdcard/c.mp4", shadowOf(content.mVideoView).getVideoPath());
    }
}
