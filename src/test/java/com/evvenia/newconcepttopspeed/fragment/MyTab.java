/*
 * Holds shared helpers that open the My tab's screens the way a user reaches them. myTab hosts
 * MyFragment in a bare activity; tap clicks a view, asserts the class of the intent it started and
 * builds that screen from the intent; row chains the two. layout forces a measure and layout pass
 * so a RecyclerView binds its rows before text reads them. did, failSecondRequest and retry work
 * against LocalServerRule to seed server state and to fail one page request.
 */
package com.evvenia.newconcepttopspeed.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.LocalServerRule;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Opens the My tab's screens as a user does, and lays lists out so their rows are bound. */
public final class MyTab {
    /**
     * Only static helpers; the class is never instantiated.
     */
    private MyTab() {
    }

    /** The screen that the My tab's row (or other view) opens. */
    static <T extends Activity> T row(int rowId, Class<T> screen) {
        return tap(myTab(), rowId, screen);
    }

    /** The My tab, shown in an activity as MainActivity shows it. */
    public static AppCompatActivity myTab() {
        // setup() takes the host through create, start and resume before the fragment is added.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MyFragment.newInstance(null, null), "my").commitNow();
        return host;
    }

    /** The screen a tap on the view (found in the activity) starts, created and shown. */
    static <T extends Activity> T tap(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        // The recorded intent, not a fresh one, builds the next screen, so that screen receives
        // the extras the tap put on it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Binds every row (up to a tall screen's worth) of the list. */
    static RecyclerView layout(Activity activity, int listId) {
        return layout(activity.findViewById(listId));
    }

    static RecyclerView layout(RecyclerView list) {
        // An EXACTLY 1080 by 30000 pass makes the list tall enough that every row of a short list
        // is laid out and bound. Rows beyond that height get no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        return list;
    }

    /** What another screen of the app did on the server (e.g. a lesson collected). */
    static void did(LocalServerRule rule, String pathAndQuery) throws java.io.IOException {
        // Sends a GET straight to the rule's server, outside the app, and reads the whole body so
        // the request has finished before the method returns.
        try (java.io.InputStream in = new java.net.URL(rule.server.url() + pathAndQuery).openStream()) {
            in.readAllBytes();
        }
    }

    static String text(RecyclerView list, int position, int viewId) {
        // The holder is null for a position that has not been laid out, and the next line then
        // throws; call layout first.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((android.widget.TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    /** Answers the path's second request without data; the list fills with the pages asked for. */
    static List<String> failSecondRequest(LocalServerRule rule, String path) throws ReflectiveOperationException {
        List<String> asked = new ArrayList<>();
        // Replaces the path's handler with one that wraps it. The wrapper records every pageNumber
        // and answers the second call with only result 200, passing all other calls to the old
        // handler. The returned list stays live, so the caller also sees later requests.
        rule.wrap(path, handler -> p -> {
            asked.add(p.get("pageNumber"));
            return asked.size() == 2 ? Map.of("result", 200) : handler.handle(p);
        });
        return asked;
    }

    /** Binds the list's last row again until the screen asks a third time (its retry). */
    static void retry(Activity activity, int listId, List<String> asked) {
        RecyclerView list = activity.findViewById(listId);
        // Each poll rebinds every row and lays the list out again. Binding the last row makes the
        // screen ask for a page, so the loop repeats until a third request arrives. For example,
        // pages 1, 2 (failed) and then 2 again give a size of 3.
        LocalServerRule.await(() -> {
            list.getAdapter().notifyDataSetChanged();
            layout(list);
            return asked.size() == 3;
        });
    }
}
