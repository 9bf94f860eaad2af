/*
 * Helpers shared by word drill screens: play swaps in a new MediaPlayer for each sound, and
 * dimWhileShown darkens the window behind a popup until it closes.
 */
package com.evvenia.newconcepttopspeed.util;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** What the word drill screens share: the word's audio and their result popup. */
public class WordDrillUtil {
    /**
     * Plays the audio on a new player, releasing the previous one, and returns the new player.
     * create returns null when the audio cannot be loaded (e.g. with no network), and nothing
     * plays then.
     */
    public static MediaPlayer play(Context context, MediaPlayer previous, String audio) {
        if (previous != null) {
            // The old player is released before the new one starts, so two sounds never overlap;
            // callers must keep the returned player and pass it back on the next call.
            previous.release();
        }
        MediaPlayer player = MediaPlayer.create(context, Uri.parse(audio));
        if (player != null) {
            player.start();
        }
        return player;
    }

    /** Dims the activity to half opacity behind the shown popup; any dismissal restores it to 1. */
    public static void dimWhileShown(Activity activity, PopupWindow popup) {
        setAlpha(activity, 0.5f);
        // setOnDismissListener holds a single listener, so this replaces any listener set earlier
        // on the popup.
        popup.setOnDismissListener(() -> setAlpha(activity, 1f));
    }

    private static void setAlpha(Activity activity, float alpha) {
        // The window's attributes are read, changed and written back; setAttributes applies the
        // new alpha.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
