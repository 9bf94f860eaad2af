/*
 * Gates VideoHeadlineFragment.playLocal behind READ_EXTERNAL_STORAGE, using request code 2 so its
 * results are distinct from the content dispatcher's code 1. When the permission is present the
 * URL plays immediately. Without it, a request object that holds the fragment weakly and keeps the
 * URL is parked in PENDING_PLAYLOCAL while the fragment asks the user. The fragment has to pass
 * its permission callback into onRequestPermissionsResult, where a grant plays the parked URL and
 * a refusal calls onExternalDenied.
 */
package com.zaldenix.headlinelibrary.ui.content;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class VideoHeadlineFragmentPermissionsDispatcher {
    private static final int REQUEST_PLAYLOCAL = 2;
    private static final String[] PERMISSION_PLAYLOCAL = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * One slot for the whole process: a second unanswered call overwrites the first, and only the
     * last URL is played.
     */
    private static GrantableRequest PENDING_PLAYLOCAL;

    private VideoHeadlineFragmentPermissionsDispatcher() {
    }

    static void playLocalWithPermissionCheck(@NonNull VideoHeadlineFragment target, @NonNull String playUrl) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_PLAYLOCAL)) {
            target.playLocal(playUrl);
        } else {
            PENDING_PLAYLOCAL = new VideoHeadlineFragmentPlayLocalPermissionRequest(target, playUrl);
            target.requestPermissions(PERMISSION_PLAYLOCAL, REQUEST_PLAYLOCAL);
        }
    }

    static void onRequestPermissionsResult(@NonNull VideoHeadlineFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PLAYLOCAL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_PLAYLOCAL != null) {
                        PENDING_PLAYLOCAL.grant();
                    }
                } else {
                    target.onExternalDenied();
                }
                // Cleared on both outcomes so a later result with code 2 cannot replay an old URL.
                PENDING_PLAYLOCAL = null;
                break;
        }
    }

    private static final class VideoHeadlineFragmentPlayLocalPermissionRequest implements GrantableRequest {
        private final WeakReference<VideoHeadlineFragment> weakTarget;
        private final String playUrl;

        private VideoHeadlineFragmentPlayLocalPermissionRequest(@NonNull VideoHeadlineFragment target, @NonNull String playUrl) {
            this.weakTarget = new WeakReference<>(target);
            this.playUrl = playUrl;
        }

        public void proceed() {
            VideoHeadlineFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_PLAYLOCAL, REQUEST_PLAYLOCAL);
        }

        public void cancel() {
            VideoHeadlineFragment target = weakTarget.get();
            if (target == null) return;
            target.onExternalDenied();
        }

        /**
         * If the fragment was garbage-collected before the grant arrives, the saved URL is dropped
         * without playing.
         */
        public void grant() {
            VideoHeadlineFragment target = weakTarget.get();
            if (target == null) return;
            target.playLocal(playUrl);
        }
    }
}
