/*
 * Builds Headline objects from favourite and download items. Both kinds of item carry the same
 * seven fields, and both go through one private builder.
 */
package com.zaldenix.headlinelibrary.util;

import com.zaldenix.headlinelibrary.data.model.Headline;
import com.zaldenix.module.dl.BasicDLPart;
import com.zaldenix.module.favor.data.model.BasicFavorPart;

/**
 * Headlines from the items that other modules keep.
 */
public class HeadlineTransformUtils {
    public static Headline fromFavorPart(BasicFavorPart part) {
        return headline(part.id, part.type, part.categoryName, part.title, part.titleCn, part.pic, part.sound);
    }

    public static Headline fromDLPart(BasicDLPart part) {
        return headline(part.id, part.type, part.categoryName, part.title, part.titleCn, part.pic, part.sound);
    }

    /**
     * Copies only id, type, categoryName, title, titleCn, pic and sound; every other Headline
     * field keeps the value a fresh new Headline() gives it.
     */
    private static Headline headline(String id, String type, String categoryName, String title, String titleCn,
                                     String pic, String sound) {
        Headline headline = new Headline();
        headline.id = id;
        headline.type = type;
        headline.categoryName = categoryName;
        headline.title = title;
        headline.titleCn = titleCn;
        headline.pic = pic;
        headline.sound = sound;
        return headline;
    }
}
