// Stand-in for com.zaldenix.share.ShareObject (not served by a registry): what is shared.
package com.zaldenix.share;

public class ShareObject {
    public String title;
    public String text;
    public String shareUrl;
    public String imageUrl;

    public ShareObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareObject setText(String text) {
        this.text = text;
        return this;
    }

    public ShareObject setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public ShareObject setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
