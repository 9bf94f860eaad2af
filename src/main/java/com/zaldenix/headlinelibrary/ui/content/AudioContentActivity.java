/*
 * Shows the audio content screen for one headline chosen from a list. The static buildIntent
 * overloads turn each kind of input (loose fields, a favourite or download part, a single
 * headline) into an ArrayList of Headline plus a position, optionally with detail entries, and put
 * them in the Intent. onCreate sets up the toolbar and registers with ContentBus. onPostCreate
 * reads the extras back and adds an AudioContentFragment built from them, and onDestroy
 * unregisters. PlayHeadlineEvent messages from the bus update the centred title.
 */
package com.zaldenix.headlinelibrary.ui.content;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldenix.headlinelibrary.R;
import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.headlinelibrary.data.model.HeadlineDetail;
import com.zaldenix.headlinelibrary.ui.Keys;
import com.zaldenix.headlinelibrary.ui.base.HeadlineBaseActivity;
import com.zaldenix.headlinelibrary.ui.content.event.ContentBus;
import com.zaldenix.headlinelibrary.ui.content.event.PlayHeadlineEvent;
import com.zaldenix.headlinelibrary.util.HeadlineTransformUtils;
import com.zaldenix.module.dl.BasicDLPart;
import com.zaldenix.module.favor.data.model.BasicFavorPart;
import com.zaldenix.share.ShareExecutor;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioContentActivity extends HeadlineBaseActivity {
    Toolbar mToolbar;
    FocusedTextView mTitleTv;
    ImageView mMoreIv;

    /**
     * Kept for older callers; it passes the same arguments straight to buildIntent.
     */
    @Deprecated
    public static Intent getIntent2Me(Context context, String categoryName, String title,
                                      String titleCn, String pic, String type, String id) {
        return buildIntent(context, categoryName, title, titleCn, pic, type, id);
    }

    public static Intent buildIntent(Context context, String categoryName, String title,
                                     String titleCn, String pic, String type, String id) {
        // Uses an empty sound value when the caller gives none.
        return buildIntent(context, categoryName, title, titleCn, pic, type, id, "");
    }

    @Deprecated
    public static Intent getIntent2Me(Context context, String categoryName, String title,
                                      String titleCn, String pic, String type, String id,
                                      String sound) {
        return buildIntent(context, categoryName, title, titleCn, pic, type, id, sound);
    }

    public static Intent buildIntent(Context context, String categoryName, String title,
                                     String titleCn, String pic, String type, String id, String sound) {
        // Only these seven fields are set; every other Headline field keeps its default.
        Headline headline = new Headline();
        headline.categoryName = categoryName;
        headline.title = title;
        headline.titleCn = titleCn;
        headline.pic = pic;
        headline.type = type;
        headline.id = id;
        headline.sound = sound;
        return buildIntent(context, headline);
    }

    @Deprecated
    public static Intent getIntent2Me(Context context, Headline headline) {
        return buildIntent(context, headline);
    }

    /**
     * Favourite and download entries become a Headline through HeadlineTransformUtils and then
     * take the single-headline path.
     */
    public static Intent buildIntent(Context context, BasicFavorPart part) {
        return buildIntent(context, HeadlineTransformUtils.fromFavorPart(part));
    }

    public static Intent buildIntent(Context context, BasicDLPart part) {
        return buildIntent(context, HeadlineTransformUtils.fromDLPart(part));
    }

    public static Intent buildIntent(Context context, Headline headline) {
        // Wraps the one headline in a list at position 0, so the activity reads a list on every
        // path.
        ArrayList<Headline> headlines = new ArrayList<>();
        headlines.add(headline);
        return buildIntent(context, headlines, 0);
    }

    public static Intent buildIntent(Context context, ArrayList<Headline> headlines, int position) {
        Intent intent = new Intent(context, AudioContentActivity.class);
        // The position should be a valid index into headlines. onPostCreate indexes the list with
        // it only when details are present; otherwise the fragment receives both the list and the
        // position.
        intent.putParcelableArrayListExtra(Keys.HEADLINE, headlines);
        intent.putExtra(Keys.POSITION, position);
        return intent;
    }

    /**
     * The position is fixed at 0 because the list holds one headline, and the details switch
     * onPostCreate to the detail-based fragment arguments.
     */
    public static Intent buildIntent(Context context, Headline headline, ArrayList<HeadlineDetail> details) {
        Intent intent = new Intent(context, AudioContentActivity.class);
        ArrayList<Headline> headlines = new ArrayList<>();
        headlines.add(headline);
        intent.putParcelableArrayListExtra(Keys.HEADLINE, headlines);
        intent.putParcelableArrayListExtra(Keys.DETAIL, details);
        intent.putExtra(Keys.POSITION, 0);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is shown, and the next line makes the hardware
        // volume keys adjust the media stream.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        setContentView(R.layout.headline_activity_av_content);

        mToolbar = findViewById(R.id.toolbar);
        mTitleTv = findViewById(R.id.center_title);
        mMoreIv = findViewById(R.id.nav_right_button);

        setSupportActionBar(mToolbar);
        // The up arrow; its click reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.fanhui);

        // Registered here and unregistered in onDestroy, so title events arrive for the whole
        // lifetime of the activity.
        ContentBus.BUS.register(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // INVISIBLE hides the right toolbar button but keeps its space in the layout.
        mMoreIv.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        ArrayList<Headline> headlines =
            intent.getParcelableArrayListExtra(Keys.HEADLINE);
        int position = intent.getIntExtra(Keys.POSITION, 0);

        ArrayList<HeadlineDetail> details = null;
        // Details are optional; only the overload that takes HeadlineDetail entries adds them.
        if (intent.hasExtra(Keys.DETAIL)) {
            details = intent.getParcelableArrayListExtra(Keys.DETAIL);
        }

        // A missing headline extra is a caller error, so this fails before any fragment arguments
        // are built.
        if (headlines == null) {
            throw new IllegalArgumentException("headlines can not be empty");
        }

        Bundle args;
        // With non-empty details the fragment gets only the selected headline and those details;
        // for example, position 2 picks headlines.get(2). An empty details list is treated as no
        // details.
        if (details != null && !details.isEmpty()) {
            args = AudioContentFragment.buildArguments(headlines.get(position), details);
        } else {
            args = AudioContentFragment.buildArguments(headlines, position);
        }
        // On recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            AudioContentFragment fragment = AudioContentFragment.newInstance(args);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.frame_container, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ContentBus.BUS.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen when the up arrow is tapped; the superclass call still runs
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to ShareExecutor, without filtering on request code, so a share flow
        // started from this screen can finish.
        ShareExecutor.getInstance().onShareActivityResult(
            this, requestCode, resultCode, data);
    }

    /**
     * The bus delivers this on the main thread, which allows the TextView to be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayHeadlineEvent event) {
        mTitleTv.setText(event.headline.title);
    }
}
